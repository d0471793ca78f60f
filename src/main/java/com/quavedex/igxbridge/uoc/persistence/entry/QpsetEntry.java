/*
 * Holds the contract constants for the qpset table: column names, the content URI, the directory
 * and item MIME type strings, and a null default order. Each row pairs a QP_SET_ID and a code with
 * an ASSESSMENT_ID, and no projection array is declared.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class QpsetEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "qpset";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String QP_SET_ID = "qp_set_id";
    /**
     * Holds "qpset_code", while QuestionPaperSetEntry spells its column "qp_set_code"; the two
     * strings differ and cannot be swapped.
     */
    public static final String QPSET_CODE = "qpset_code";
    public static final String ASSESSMENT_ID = "assessment_id";
    public static final String TENANT = "tenant";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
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
     * Null means sets come back in no guaranteed order.
     */
    public static final String DEFAULT_ORDER = null;
}
