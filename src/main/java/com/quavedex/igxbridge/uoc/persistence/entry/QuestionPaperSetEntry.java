/*
 * Holds the contract constants for the questionpaperset table: column names, the content URI, the
 * directory and item MIME type strings, and a null default sort order. Each row places a
 * QUESTION_ID under a QP_SET_ID with a QUESTION_NUMBER and a set code; no projection array is
 * declared.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class QuestionPaperSetEntry implements BaseColumns {
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "questionpaperset";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String QP_SET_ID = "qp_set_id";
    public static final String QUESTION_ID = "question_id";
    /**
     * Since DEFAULT_ORDER is null, questions come back in number order only when a caller passes
     * this column as the sort order.
     */
    public static final String QUESTION_NUMBER = "question_number";
    /**
     * "qp_set_code" here differs from QpsetEntry's "qpset_code", so each table needs its own
     * constant.
     */
    public static final String QP_SET_CODE = "qp_set_code";
    public static final String SECTION_QUESTION_ID = "section_question_id";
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
     * Null adds no ORDER BY to queries.
     */
    public static final String DEFAULT_ORDER = null;
}
