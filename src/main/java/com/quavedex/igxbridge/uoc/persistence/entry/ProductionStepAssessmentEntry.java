/*
 * Holds constants for the productionstepassessment table, whose only columns besides _id are
 * STEP_ID and ASSESSMENT_ID, together with its content URI, the directory and item MIME type
 * strings, and a null default sort order.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProductionStepAssessmentEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "productionstepassessment";

    public static final String _ID = "_id";

    // Extra columns to the table

    public static final String STEP_ID = "step_id";
    /**
     * The same assessment_id string appears in QpsetEntry.
     */
    public static final String ASSESSMENT_ID = "assessment_id";

    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * Null means rows come back with no ORDER BY applied.
     */
    public static final String DEFAULT_ORDER = null;
}
