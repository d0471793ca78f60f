/*
 * Feedback table contract: its content URI and MIME types, plus columns for type, status, notes
 * and response, the sending actor, title, rating, and the linked mtainstance ids with their
 * app-side counterparts.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class FeedbackEntry implements BaseColumns {
    public static final Uri BASE_CONTENT_URI = Uri
            .parse("content://com.quavedex.igxbridge.uoc.db");
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("feedback").build();
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/feedback";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/feedback";
    public static final String TABLE_NAME = "feedback";
    public static final String _ID = "_id";
    public static final String IS_ACTIVE = "is_active";
    public static final String TENANT = "tenant";
    public static final String FEEDBACK_TYPE = "feedback_type";
    public static final String FEEDBACK_ID = "feedback_id";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String STATUS = "status";
    public static final String NOTES = "notes";
    public static final String RESPONSE = "response";
	public static final String OPERATION_ID = "operation_id";
    public static final String COMMENTS = "comments";
    public static final String FROM_ACTOR_ID = "from_actor_id";
    /**
     * FROM_ACTOR_ID and FROM_ACTOR_APP_ID are distinct columns, as are MTA_INSTANCE_ID and
     * MTA_INSTANCE_APP_ID below.
     */
    public static final String FROM_ACTOR_APP_ID = "from_actor_app_id";
    /**
     * The stored column name is response_by_actor, without the _id suffix the constant name
     * carries.
     */
    public static final String RESPONSE_BY_ACTOR_ID = "response_by_actor";
    public static final String TITLE = "title";
    /**
     * Uses the same column name, mta_instance_id, as MTAInstanceEntry.MTA_INSTANCE_ID.
     */
    public static final String MTA_INSTANCE_ID = "mta_instance_id";
    public static final String MTA_INSTANCE_APP_ID = "mta_instance_app_id";
    public static final String FEEDBACK_MINOR_TYPE = "feedback_minor_type";
    public static final String RATING = "rating";
  	/**
  	 * Null, so it requests no explicit ordering when used as a sort order.
  	 */
  	public static final String DEFAULT_ORDER = null;
}
