/*
 * Names the user table and its columns and derives its content URI and MIME types from the shared
 * authority and TABLE_NAME.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * user table entry
 */
public class UserEntry implements BaseColumns {
    /**
     * This name is also the last path segment of CONTENT_URI and the suffix of both MIME types.
     */
    public static final String TABLE_NAME = "user";

    public static final String NAME = "name";
    public static final String LOGIN = "login";
    public static final String USER_ID = "user_id";
    public static final String TENANT = "tenant";
    /**
     * Redeclares BaseColumns._ID with the same string, so UserEntry._ID and BaseColumns._ID are
     * interchangeable.
     */
    public static final String _ID = "_id";
    /**
     * App-side timestamps kept apart from CREATED_DATETIME and UPDATED_DATETIME under their own
     * column names.
     */
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String IS_ACTIVE = "is_active";
    public static final String OPERATION_ID = "operation_id";
    public static final String UPDATED_DATETIME = "updated_datetime";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    /**
     * A null sort order, which requests no specific ordering from a query.
     */
    public static final String DEFAULT_ORDER = null;
}
