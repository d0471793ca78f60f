package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Column names and URIs for the skill table. Every URI and MIME type here uses the
 * com.quavedex.igxbridge.uoc.db authority, which must match the authority the provider is
 * registered under.
 */
public class SkillEntry implements BaseColumns {

    public static final String TABLE_NAME = "skill";
    public static final String _ID = "_id";
    public static final String SKILL_ID = "skill_id";
    public static final String SKILL_NAME = "skill_name";
    public static final String SKILL_WEIGHT = "skill_weight";
    public static final String SKILL_TYPE = "skill_type";
    public static final String SKILL_COMPLEXITY = "skill_complexity";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

}
