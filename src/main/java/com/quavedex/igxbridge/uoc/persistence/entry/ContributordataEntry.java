/*
 * Supplies the contributordata table's content URI, MIME types and column names for
 * ContentResolver access. The directory MIME type is held under a differently spelled name here,
 * because CONTENT_TYPE in this class names a column.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class ContributordataEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("contributordata").build();
	/**
	 * Unlike the other entry classes, the directory MIME type lives in CONTENT_TYPES, not
	 * CONTENT_TYPE.
	 */
	public static final String CONTENT_TYPES = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/contributordata";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/contributordata";
	public static final String TABLE_NAME = "contributordata";
	public static final String _ID = "_id";
	public static final String CONTRIBUTOR_DATA_ID = "contributor_data_id";
	public static final String ENTITY_ID = "entity_id";
	public static final String ENTITY_TYPE = "entity_type";
	/**
	 * The column content_type, not a MIME type; CONTENT_VALUE below is its value column.
	 */
	public static final String CONTENT_TYPE = "content_type";
	public static final String CONTENT_VALUE = "content_value";
	public static final String TAGS = "tags";
	public static final String CONTRIBUTOR_NAME = "contributor_name";
	public static final String STATUS = "status";
	public static final String ACTORID = "actorId";
	public static final String ACTORTYPE = "actorType";
	public static final String APP_CREATED_DATETIME = "app_created_datetime";
	public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	public static final String TENANT = "tenant";
	public static final String OPERATION_ID = "operation_id";
	/**
	 * The column names are extra_attribute_key and extra_attribute_value, longer than the constant
	 * names.
	 */
	public static final String EXTRA_ATTRIB_KEY = "extra_attribute_key";
	public static final String EXTRA_ATTRIB_VALUE = "extra_attribute_value";

	/**
	 * Null, so it requests no explicit ordering when used as a sort order.
	 */
	public static final String DEFAULT_ORDER = null;
}
