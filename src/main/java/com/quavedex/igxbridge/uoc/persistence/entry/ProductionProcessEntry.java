/*
 * Defines the contract for the productionprocess table: column names, the content URI, the
 * directory and item MIME type strings, a null default order and a ten-column projection. A row
 * carries its own PRODUCTION_PROCESS_ID and a PRODUCT_ID, and ProductionStepEntry has a column
 * with the same production_process_id string.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ProductionProcessEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "productionprocess";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String NAME = "name";
    /**
     * Same string as ProductEntry.PRODUCT_ID, so in a join of the two tables it must be qualified
     * by table.
     */
    public static final String PRODUCT_ID = "product_id";
    public static final String NOTES = "notes";
    public static final String TENANT = "tenant";
    public static final String DESCRIPTION = "description";
    public static final String PRODUCTION_PROCESS_ID = "production_process_id";
    public static final String IS_ACTIVE = "is_active";
    public static final String CREATED_DATE_TIME = "created_date_time";
    public static final String UPDATED_DATE_TIME = "updated_date_time";
    /**
     * Holds "language_code", not the "lang" used by ProductEntry and MaterialTransActivityEntry.
     */
    public static final String LANGUAGE_CODE = "language_code";


    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * Null adds no ORDER BY, so processes come back in no guaranteed order.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Ten columns, read by cursor index in this order: _ID at 0, PRODUCTION_PROCESS_ID at 6 and
     * LANGUAGE_CODE last at 9.
     */
    public final static String[] ALL_COLUMNS = {
            _ID,
            NAME,
            PRODUCT_ID,
            NOTES,
            TENANT,
            DESCRIPTION,
            PRODUCTION_PROCESS_ID,
            CREATED_DATE_TIME,
            UPDATED_DATE_TIME,
            LANGUAGE_CODE
    };
}
