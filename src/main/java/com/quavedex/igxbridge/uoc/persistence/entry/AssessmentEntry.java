/*
 * Names the assessment table, its content URI and MIME types, and its columns for use in provider
 * queries, inserts and updates.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class AssessmentEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("assessment").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/assessment";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/assessment";
	public static final String TABLE_NAME = "assessment";
	/**
	 * Same value as BaseColumns._ID, which this redeclaration hides.
	 */
	public static final String _ID = "_id";
	public static final String ASSESSMENT_ID = "assessment_id";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	public static final String TENANT = "tenant";
	public static final String ASSESSMENT_CODE = "assessment_code";
	public static final String TOTAL_MARK = "total_mark";
	public static final String NAME = "name";
	public static final String CONTEXT = "context";
	/**
	 * LEVELCODE and SUBJECTCODE map to camel-case column names, levelCode and subjectCode, unlike
	 * the snake_case names around them.
	 */
	public static final String LEVELCODE = "levelCode";
	public static final String SUBJECTCODE = "subjectCode";
	public static final String DOMAIN = "domain";
	public static final String ASSESSMENT_TYPE = "assessment_type";
	public static final String ASSESSMENT_MODE = "assessment_mode";

	/**
	 * Null; used as a sort order it requests no explicit ordering.
	 */
	public static final String DEFAULT_ORDER = null;
}
