/*
 * Defines the contract for the ppinstance table: column names, the content URI, the directory and
 * item MIME type strings, a null default order and a sixteen-column projection. Each row records a
 * PPI_ID with its PPD_ID and type, assignment and supervisor ids, a STATUS, actual start and end
 * times, and two pairs of created and updated timestamps. Every member is a static constant, so
 * the class only supplies names for queries and URIs.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class PPInstanceEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "ppinstance";

    /**
     * Hides the BaseColumns _ID with an identical value.
     */
    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String PPI_ID = "ppi_id";
    public static final String PPD_ID = "ppd_id";
    public static final String PPI_TYPE = "ppi_type";
    public static final String ASSIGNED_TO = "assigned_to";
    public static final String ASSIGNED_TO_APP_ID = "assigned_to_app_id";
    public static final String SUPERVISOR_ID = "supervisor_id";
    public static final String STATUS = "status";
    /**
     * These timestamp strings match those in PPIActivityMapperEntry, so a join of the two tables
     * must qualify them by table.
     */
    public static final String ACTUAL_START_DATE_TIME = "actual_start_date_time";
    public static final String ACTUAL_END_DATE_TIME = "actual_end_date_time";
    public static final String TENANT = "tenant";
    public static final String IS_ACTIVE = "is_active";
    /**
     * The same column string appears in PPIHierarchyEntry.
     */
    public static final String OPERATION_ID = "operation_id";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";

    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * With null, a query adds no ORDER BY, so instances come back in no guaranteed order.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Cursor indexes follow this order: _ID at 0, STATUS at 6, IS_ACTIVE at 10 and
     * APP_UPDATED_DATETIME at 15, so reordering entries shifts every position after the change.
     */
    public static final String[] ALL_COLUMNS = {
            _ID,
            PPI_ID,
            PPD_ID,
            PPI_TYPE,
            ASSIGNED_TO,
            SUPERVISOR_ID,
            STATUS,
            ACTUAL_START_DATE_TIME,
            ACTUAL_END_DATE_TIME,
            TENANT,
            IS_ACTIVE,
            OPERATION_ID,
            CREATED_DATETIME,
            UPDATED_DATETIME,
            APP_CREATED_DATETIME,
            APP_UPDATED_DATETIME
    };

}
