/*
 * Names the userrolehierarchy table and its columns and derives its content URI and MIME types
 * from the shared authority and TABLE_NAME.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class UserRoleHierarchyEntry implements BaseColumns {
    public static final String TABLE_NAME = "userrolehierarchy";

    public static final String _ID = "_id";
    /**
     * A role and its parent are each stored both by code and by id, which gives four columns that
     * selections can match on.
     */
    public static final String PARENT_ROLE_CODE = "parent_role_code";
    public static final String PARENT_ROLE_ID = "parent_role_id";
    public static final String ROLE_CODE = "role_code";
    public static final String ROLE_ID = "role_id";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    /**
     * Null sort order, so queries get no explicit ordering from this constant.
     */
    public static final String DEFAULT_ORDER = null;
}
