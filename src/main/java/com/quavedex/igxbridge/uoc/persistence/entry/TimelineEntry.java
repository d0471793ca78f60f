/*
 * Names the timeline table and its columns and derives its content URI and MIME types from the
 * shared authority and TABLE_NAME. No ALL_COLUMNS projection is declared here, so callers must
 * list the columns they want or pass a null projection to get every column.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class TimelineEntry implements BaseColumns
{
    public static final String CATEGORY = "category";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String NOTES = "notes";
    public static final String STATUS = "status";
    public static final String SUB_CATEGORY = "sub_category";
    public static final String TABLE_NAME = "timeline";
    public static final String TIMELINE_EMOTION = "timeline_emotion";
    public static final String TIMELINE_ID = "timeline_id";
    public static final String TYPE = "type";
    public static final String UPDATED_DATETIME = "updated_datetime";
    public static final String VISIBILITY = "visibility";
    public static final String _ID = "_id";
    /**
     * These app timestamps are separate from CREATED_DATETIME and UPDATED_DATETIME, so a row
     * carries two pairs of timestamps under distinct column names.
     */
    public static final String APP_CREATED_DATETIME = "app_created_datetime";
    public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
    /**
     * The extra attribute's key and value are held in two separate columns of the row.
     */
    public static final String EXTRA_ATTRIB_KEY = "extra_attribute_key";
    public static final String EXTRA_ATTRIB_VALUE = "extra_attribute_value";
    public static final String IS_ACTIVE = "is_active";
    public static final String REFERENCE_ENTITY_ID = "reference_entity_id";
    public static final String REFERENCE_ENTITY_TYPE = "reference_entity_type";
    public static final String SUBTYPE = "subtype";
    public static final String TAGS = "tags";
    public static final String TIME_LINE_EVENT_DATE = "time_line_event_date";
    public static final String TITLE = "title";
    public static final String CREATED_USER = "created_user";
    public static final String OPERATION_ID = "operation_id";
    public static final String VALUE = "value";
    /**
     * The constant name and the column string differ, so SQL and projections must use
     * share_emotion.
     */
    public static final String IS_EMOTION_SHARE = "share_emotion";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    /**
     * Null here leaves a query without an explicit sort order.
     */
    public static final String DEFAULT_ORDER = null;
}
