/*
 * Defines the assessmentinstanceassessee table contract: content URI, MIME types for one or many
 * rows, and its columns. These cover the instance and assessment ids, assessor and assessee
 * actors, result fields, and server-side and app-side timestamps.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class AssessmentinstanceassesseeEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("assessmentinstanceassessee").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/assessmentinstanceassessee";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/assessmentinstanceassessee";
	public static final String TABLE_NAME = "assessmentinstanceassessee";
	public static final String _ID = "_id";
	public static final String ASSESSMENT_TAKEN_CODE = "assessment_taken_code";
	/**
	 * ASSESSMENT_INSTANCE_ID, ASSESSMENT_INSTANCE_ASSESS_ID and ASSESSMENT_INSTANCE_APP_ID are
	 * three separate columns, so the correct constant must be picked for each selection.
	 */
	public static final String ASSESSMENT_INSTANCE_ID = "assessment_instance_id";
	public static final String ASSESSMENT_INSTANCE_ASSESS_ID = "assessment_instance_assess_id";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	public static final String ASSESSMENT_ID = "assessment_id";
	public static final String ASSESSOR_ACTOR_ID = "assessor_actor_id";
	public static final String QP_SET = "qp_set";
	public static final String RESULT = "result";
	public static final String NOTES = "notes";
	public static final String ASSESSOR_ACTOR_TYPE = "assessor_actor_type";
	public static final String ASSESSEE_ID = "assessee_id";
	public static final String APP_CREATED_DATETIME = "app_created_datetime";
	public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
	public static final String ASSESSEE_TYPE = "assessee_type";
	public static final String TENANT = "tenant";
	public static final String OPERATION_ID = "operation_id";
	public static final String ASSESSMENT_INSTANCE_APP_ID = "assessment_instance_app_id";
	/**
	 * STATUS_OF_RESULT and MARKS_OBTAINED map to camel-case column names, statusOfResult and
	 * marksObtained, unlike the other columns here.
	 */
	public static final String STATUS_OF_RESULT = "statusOfResult";
	public static final String MARKS_OBTAINED = "marksObtained";

	/**
	 * Null; passed as a sort order it requests no explicit ordering.
	 */
	public static final String DEFAULT_ORDER = null;
}
