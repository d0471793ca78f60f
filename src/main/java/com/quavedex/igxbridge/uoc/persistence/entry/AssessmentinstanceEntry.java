/*
 * Holds the contract for the assessmentinstance table: the URI a ContentResolver targets, the dir
 * and item MIME types, and the column names for projections, selections and ContentValues keys.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class AssessmentinstanceEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("assessmentinstance").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/assessmentinstance";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/assessmentinstance";
	public static final String TABLE_NAME = "assessmentinstance";
	public static final String _ID = "_id";
	public static final String ASSESSMENT_ID = "assessment_id";
	public static final String ASSESSMENT_INSTANCE_ID = "assessment_instance_id";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	/**
	 * START_DATE, END_DATE and DURATION are three independent columns; nothing in this class
	 * derives one from the others.
	 */
	public static final String START_DATE = "start_date";
	public static final String TEST_TYPE = "test_type";
	public static final String END_DATE = "end_date";
	public static final String DURATION = "duration";
	public static final String NAME = "name";
	public static final String ACADEMIC_SESSION = "academic_session";
	public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
	public static final String APP_CREATED_DATETIME = "app_created_datetime";
	public static final String TENANT = "tenant";
	public static final String OPERATION_ID = "operation_id";
	/**
	 * Null, so a query given this sort order requests no explicit ordering.
	 */
	public static final String DEFAULT_ORDER = null;
}
