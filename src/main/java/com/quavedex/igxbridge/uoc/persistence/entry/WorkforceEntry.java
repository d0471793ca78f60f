/*
 * Names the workforce table and its columns and derives its content URI and MIME types from the
 * shared authority and TABLE_NAME.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class WorkforceEntry implements BaseColumns {

    public static final String TABLE_NAME = "workforce";
    public static final String _ID = "_id";
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String IS_ACTIVE = "is_active";
    public static final String OPERATION_ID = "operation_id";
    public static final String UPDATED_DATETIME = "updated_datetime";
    /**
     * USER_APP_ID, USER_ID, USER_ROLE_ID and WORKNODE_ID reuse the exact strings declared in
     * UserRoleEntry and WorkNodeEntry, so the same column names appear across those tables.
     */
    public static final String USER_APP_ID = "user_app_id";
    public static final String USER_ID = "user_id";
    public static final String USER_ROLE_ID = "user_role_id";
    public static final String WORKFORCE_ID = "workforce_id";
    public static final String WORKNODE_ID = "worknode_id";
    public static final String TENANT = "tenant";
    /**
     * Held as a single column value, and this class fixes no format for it.
     */
    public static final String ROLE_HIERARCHY_STRUCTURE = "role_hierarchy_structure";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String DEFAULT_ORDER = null;
}
