/*
 * Defines the contract for the materialtransactivity table and adds two helpers for addressing
 * rows beneath its content URI by a numeric id. buildMaterialTransUriWithPsId appends an id to
 * CONTENT_URI, and getProductionStepIdFromUri reads the segment after the table name back out as
 * text, so a URI built by the first yields its id through the second. The remaining members are
 * static constants: column names, the URI, directory and item MIME strings, a null default order
 * and a projection.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public final class MaterialTransActivityEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "materialtransactivity";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String PRODUCTION_STEP_ID = "production_step_id";
    public static final String MATERIAL_TRANS_ACTIVITY_ID = "material_trans_activity_id";
    public static final String ACTIVITY_CODE = "activity_code";
    public static final String NAME = "name";
    public static final String LEVEL = "level";
    public static final String DESCRIPTION = "description";
    public static final String DURATION = "duration";
    public static final String BENEFIT = "benefit";
    public static final String EFFORT = "effort";
    public static final String COMPLEXITY = "complexity";
    public static final String N2F2 = "n2f2";
    public static final String SEQUENCE = "sequence";
    public static final String TENANT = "tenant";
    public static final String LANGUAGE_CODE = "lang";
    public static final String IS_ACTIVE = "is_active";
    /**
     * These use the datetime spelling, whereas MTAMaterialEntry names its columns
     * created_date_time and updated_date_time.
     */
    public static final String CREATED_DATE_TIME = "created_datetime";
    public static final String UPDATED_DATE_TIME = "updated_datetime";
    /**
     * Unlike the other column strings in this class, this one is camel case; SQLite matches column
     * names without regard to case.
     */
    public static final String ASSESSMENT_SELECTED_BOOLEAN = "AssessmentSelection";
    public static final String ACTUAL_START_DATE_TIME = "actual_start_date_time";
    public static final String ACTUAL_END_DATE_TIME = "actual_end_date_time";




    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * Null means queries add no ORDER BY; to get rows by SEQUENCE, a caller must pass that column
     * as the sort order.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Seventeen columns, in the order that cursor indexes follow: _ID at 0, LANGUAGE_CODE at 15
     * and IS_ACTIVE at 16.
     */
    public static final String[] ALL_COLUMNS = {
            _ID,
            PRODUCTION_STEP_ID,
            MATERIAL_TRANS_ACTIVITY_ID,
            ACTIVITY_CODE,
            NAME,
            LEVEL,
            DESCRIPTION,
            DURATION,
            BENEFIT,
            EFFORT,
            COMPLEXITY,
            N2F2,
            SEQUENCE,
            CREATED_DATE_TIME,
            UPDATED_DATE_TIME,
            LANGUAGE_CODE,
            IS_ACTIVE
    };

    public static Uri buildMaterialTransUriWithPsId(long ps_id){
        return ContentUris.withAppendedId(CONTENT_URI, ps_id);
    }

    /**
     * Segment 0 is the table name and segment 1 the appended id, returned unparsed, so the URI
     * ending in /materialtransactivity/42 gives "42"; a URI with only the table segment makes
     * get(1) throw IndexOutOfBoundsException.
     */
    public static String getProductionStepIdFromUri(Uri uri){
        return uri.getPathSegments().get(1);
    }

}
