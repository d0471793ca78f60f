/*
 * Holds the contract constants for the option table: column names, the content URI, the directory
 * and item MIME type strings, and a null default sort order. Unlike several sibling entry classes,
 * this one is not final and declares no ALL_COLUMNS projection, so callers pick their own columns.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class OptionEntry implements BaseColumns{
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "option";

    public static final String _ID = "_id";

    // Extra columns to the table

    public static final String OPTION_ID = "option_id";
    /**
     * Holds the same string as QuestionEntry.QUESTION_ID, so a query joining the two tables must
     * qualify it with a table name.
     */
    public static final String QUESTION_ID = "question_id";
    public static final String TEXT = "text";
    public static final String ATTACHMENT_PATH = "attachment_path";
    public static final String WEIGHT = "weight";
    public static final String SEQUENCE_ORDER = "sequence_order";
    public static final String IS_CORRECT = "is_correct";
    /**
     * The datetime spelling here matches QuestionEntry but not MTAMaterialEntry.
     */
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
    public static final String LANG = "lang";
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
     * With null, options come back in no guaranteed order; SEQUENCE_ORDER is the column a caller
     * can pass to sort them.
     */
    public static final String DEFAULT_ORDER = null;
}
