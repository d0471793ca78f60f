/*
 * Defines the contract for the assessee assessment instance table: its table name, the MIME types
 * for a set of rows and for a single row, and the column names that a content provider and its
 * callers must share. CONTENT_URI is built by appending the table name to BASE_CONTENT_URI, and
 * both type strings use the same authority. Renaming the table therefore means changing
 * TABLE_NAME, CONTENT_URI and the type strings together.
 */
package com.quavedex.igxbridge.uoc.data;

import android.net.Uri;
import android.provider.BaseColumns;

public class AssessmentinstanceAssesseeEntry implements BaseColumns {
    public static final String TABLE_NAME = "assessmentinstanceassessee";
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/assessmentinstanceassessee";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/assessmentinstanceassessee";
    /**
     * When passed to ContentResolver.query, a null sort order leaves the row ordering to the
     * provider's default.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Redeclares BaseColumns._ID with the same value, which hides the inherited constant.
     */
    public static final String _ID = "_id";
    public static final String TENANT = "tenant";
    public static final String IS_ACTIVE = "is_active";
    public static final String ASSESSMENT_INSTANCE_ID = "assessment_instance_id";
    public static final String ASSESSMENT_INSTANCE_ASSESS_ID = "assessment_instance_assess_id" ;
    public static final String NOTES = "notes";
    public static final String ASSESSMENT_TAKEN_CODE = "assessment_taken_code";
    /**
     * Some column names are camelCase rather than snake_case. SQL and ContentValues keys must use
     * these exact spellings.
     */
    public static final String STATUS_OF_RESULT = "statusOfResult";
    public static final String ASSESSEE_ID = "assessee_id";
    public static final String ASSESSEE_TYPE = "assessee_type";
    public static final String QP_SET = "qp_set";
    public static final String MARKS_OBTAINED = "marksObtained";
    public static final String RESPONSE_TEXT = "response_text";
    public static final String RESULT = "result";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
    public static final String ASSESSOR_ACTOR_TYPE = "assessor_actor_type";
    public static final String ASSESSOR_ACTOR_ID = "assessor_actor_id";
    public static final String ASSESSMENT_ID = "assessment_id";
    public static final String ASSESSMENT_INSTANCE_APP_ID = "assessment_instance_app_id";
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
    public static final String OPERATION_ID = "operation_id";

    public static final Uri BASE_CONTENT_URI =
            Uri.parse("content://com.quavedex.igxbridge.uoc.db");
    public static final Uri CONTENT_URI =
            BASE_CONTENT_URI.buildUpon().appendPath("assessmentinstanceassessee").build();

}
