/*
 * Declares the contract for the ppiactivitymapper table as static constants: its column names, the
 * content URI, the directory and item MIME type strings, a null default sort order and an
 * eleven-column projection. Each row stores a PPI_ID, a PPD_ID, a PRODUCTION_STEP_ID and an
 * MTA_TRANS_ACTIVITY_ID side by side, together with actual start and end times.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class PPIActivityMapperEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "ppiactivitymapper";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String MAPPED_ID = "mapped_id";
    public static final String PPI_ID = "ppi_id";
    public static final String PPD_ID = "ppd_id";
    public static final String PRODUCTION_STEP_ID = "production_step_id";
    public static final String PPI_APP_ID = "ppi_app_id";
    public static final String PPI_TYPE = "ppi_type";
    /**
     * Named mta_trans_activity_id here, while MaterialTransActivityEntry names its column
     * material_trans_activity_id, so joins between the two tables must pair these different
     * strings.
     */
    public static final String MTA_TRANS_ACTIVITY_ID = "mta_trans_activity_id";
    public static final String ACTUAL_START_DATE_TIME = "actual_start_date_time";
    public static final String ACTUAL_END_DATE_TIME = "actual_end_date_time";
    public static final String IS_ACTIVE = "is_active";
    public static final String TENANT = "tenant";


    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * Null means no ORDER BY is added, so mapping rows come back in no guaranteed order.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * The order differs from the declaration order: MTA_TRANS_ACTIVITY_ID sits at index 9 and
     * IS_ACTIVE at 10, and readers that use fixed cursor indexes rely on this.
     */
    public static final String[] ALL_COLUMNS = {
            _ID,
            PPI_ID,
            PPD_ID,
            PRODUCTION_STEP_ID,
            PPI_APP_ID,
            PPI_TYPE,
            ACTUAL_START_DATE_TIME,
            ACTUAL_END_DATE_TIME,
            TENANT,
            MTA_TRANS_ACTIVITY_ID,
            IS_ACTIVE
    };

}
