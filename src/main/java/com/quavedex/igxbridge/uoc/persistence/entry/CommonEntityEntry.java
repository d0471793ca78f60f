/*
 * Describes the common_entity table, whose columns pair a source and a target entity by id and
 * type code. It does not implement BaseColumns and declares its own _ID instead.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;

public class CommonEntityEntry {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("common_entity").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/common_entity";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/common_entity";
	public static final String TABLE_NAME = "common_entity";
	public static final String _ID = "_id";
	public static final String SOURCE_ENTITY_ID = "source_entity_id";
	public static final String TARGET_ENTITY_ID = "target_entity_id";
	public static final String SOURCE_ENTITY_TYPE_CODE = "source_entity_type_code";
	public static final String TARGET_ENTITY_TYPE_CODE = "target_entity_type_code";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	public static final String TENANT = "tenant";

	/**
	 * Lists all nine declared columns; in a query using this projection, cursor index 0 is _id and
	 * index 8 is tenant.
	 */
	@SuppressWarnings("unused")
	public static final String[] ALL_COLUMNS = { _ID, SOURCE_ENTITY_ID,
			TARGET_ENTITY_ID, SOURCE_ENTITY_TYPE_CODE, TARGET_ENTITY_TYPE_CODE,
			CREATED_DATETIME, UPDATED_DATETIME, IS_ACTIVE, TENANT };

	/**
	 * Null, so it requests no explicit ordering when used as a sort order.
	 */
	@SuppressWarnings("unused")
	public static final String DEFAULT_ORDER = null;
}
