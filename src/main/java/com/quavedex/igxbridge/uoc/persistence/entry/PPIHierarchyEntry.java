/*
 * Declares the ppihierarchy table contract: column names, the content URI, the directory and item
 * MIME type strings, a null default order and a ten-column projection. Each row stores a PPI_ID
 * beside a PARENT_PPI_ID and an OPERATION_ID, with two separate pairs of created and updated
 * timestamps.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class PPIHierarchyEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "ppihierarchy";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String PPI_ID = "ppi_id";
    public static final String PARENT_PPI_ID = "parent_ppi_id";
    public static final String OPERATION_ID = "operation_id";
    public static final String TENANT = "tenant";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
    /**
     * The app_ prefixed timestamps are separate columns from CREATED_DATETIME and
     * UPDATED_DATETIME, so writing one pair leaves the other unchanged.
     */
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
    public static final String IS_ACTIVE = "is_active";


    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * Null adds no ORDER BY; rows come back in no guaranteed order.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * The timestamps come before the links in this projection, so PARENT_PPI_ID is at cursor index
     * 6, not beside PPI_ID at 1, and TENANT is at 8.
     */
    public static final String[] ALL_COLUMNS = {
            _ID,
            PPI_ID,
            CREATED_DATETIME,
            UPDATED_DATETIME,
            APP_CREATED_DATETIME,
            APP_UPDATED_DATETIME,
            PARENT_PPI_ID,
            OPERATION_ID,
            TENANT,
            IS_ACTIVE

    };

}
