package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class AIADefaultResponseEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("aiadefaultresponse").build();
	/**
	 * Following Android's vnd.android.cursor convention, the dir type describes a multi-row result
	 * and the item type a single row.
	 */
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/aiadefaultresponse";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/aiadefaultresponse";
	public static final String TABLE_NAME = "aiadefaultresponse";
	public static final String _ID = "_id";
	public static final String ASSESSMENT_INSTANCE_ASSESSEE_ID = "assessment_instance_assessee_id";
	public static final String ASSESSMENT_INSTANCE_ASSESSEE_APP_ID = "assessment_instance_assessee_app_id";
	public static final String OPTION_ID = "option_id";
	public static final String RESPONSE_TEXT = "response_text";
	public static final String SECTION_QUESTION_ID = "section_question_id";
	public static final String QUESTION_ID = "question_id";
	public static final String TENANT = "tenant";
	public static final String OPERATION_ID = "";
	/**
	 * Null, so a query that passes this as its sort order requests no explicit ordering.
	 */
	public static final String DEFAULT_ORDER = null;
}
