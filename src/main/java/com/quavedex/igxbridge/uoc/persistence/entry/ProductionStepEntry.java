/*
 * Defines the contract for the productionstep table and adds two helpers for addressing rows under
 * its content URI by a numeric id. buildProductionStepWithPPId appends the id to CONTENT_URI, and
 * getProductionProcessIdFromUri returns the segment after the table name as text, so each reverses
 * the other. The other members are static constants: column names, directory and item MIME
 * strings, a null default order and an eleven-column projection.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ProductionStepEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "productionstep";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String PRODUCTION_PROCESS_ID = "production_process_id";
    /**
     * Steps store both their own id and PRODUCTION_PROCESS_ID, the same column string used in
     * ProductionProcessEntry.
     */
    public static final String PRODUCTION_STEP_ID = "production_step_id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    /**
     * DEFAULT_ORDER is null, so steps come back in sequence only when a caller passes this column
     * as the sort order.
     */
    public static final String SEQUENCE = "sequence";
    public static final String NOTES = "notes";
    public static final String TENANT = "tenant";
    public static final String BENEFIT = "benefit";
    public static final String COMPLEXITY = "complexity";
    public static final String IS_ACTIVE = "is_active";
    public static final String CREATED_DATE_TIME = "created_date_time";
    public static final String UPDATED_DATE_TIME = "updated_date_time";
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
     * Null adds no ORDER BY to queries.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Eleven columns in cursor index order: PRODUCTION_STEP_ID at 2, SEQUENCE at 5 and
     * LANGUAGE_CODE at 10.
     */
    public final static String[] ALL_COLUMNS = {
            _ID,
            PRODUCTION_PROCESS_ID,
            PRODUCTION_STEP_ID,
            NAME,
            DESCRIPTION,
            SEQUENCE,
            NOTES,
            TENANT,
            CREATED_DATE_TIME,
            UPDATED_DATE_TIME,
            LANGUAGE_CODE
    };

    public static Uri buildProductionStepWithPPId(long pp_id){
        return ContentUris.withAppendedId(CONTENT_URI, pp_id);
    }

    /**
     * Segment 0 is "productionstep" and segment 1 the appended id, returned unparsed, e.g. "7"; a
     * URI without that second segment makes get(1) throw IndexOutOfBoundsException.
     */
    public static String getProductionProcessIdFromUri(Uri uri){
        return uri.getPathSegments().get(1);
    }
}
