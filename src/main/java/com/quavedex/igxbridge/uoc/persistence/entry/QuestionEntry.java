/*
 * Holds the contract constants for the question table: column names, including code, skill, class,
 * type, weight and mandatory columns, the content URI, the directory and item MIME type strings,
 * and a null default sort order. The class is not final and declares no projection array.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class QuestionEntry implements BaseColumns{
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "question";

    public static final String _ID = "_id";

    // Extra columns to the table

    public static final String QUESTION_ID = "question_id";
    public static final String QUESTION_CODE = "question_code";
    /**
     * The skill id, type and name are stored on each question row as columns, not looked up
     * elsewhere by this class.
     */
    public static final String QUESTION_SKILL_ID = "question_skill_id";
    public static final String QUESTION_SKILL_TYPE = "question_skill_type";
    public static final String QUESTION_SKILL_NAME = "question_skill_name";
    public static final String QUESTION_SUBTYPE = "question_subtype";
    public static final String QUESTION_CLASS = "question_class";
    public static final String QUESTION_TYPE = "question_type";
    public static final String TEXT = "text";
    public static final String ATTACHMENT_PATH = "attachment_path";
    public static final String WEIGHT = "weight";
    public static final String TENANT = "tenant";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
    /**
     * Capitalised, unlike "lang" in OptionEntry; SQLite matches column names without regard to
     * case.
     */
    public static final String LANG = "Lang";
    public static final String IS_ACTIVE = "is_active";
    /**
     * Sits after IS_ACTIVE but is still just a name string; nothing in this class fixes its
     * position in a cursor.
     */
    public static final String IS_MANDATORY = "is_mandatory";

    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * With null, questions come back in no guaranteed order.
     */
    public static final String DEFAULT_ORDER = null;
}
