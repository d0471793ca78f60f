/*
 * Final contract for the mtainstance table: its content URI and MIME types, and columns linking a
 * production process instance, step, material and activity to an assigned actor, with start and
 * end times, unit-of-measure fields and status. ALL_COLUMNS gives a fixed projection over part of
 * these columns.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class MTAInstanceEntry implements BaseColumns {
	
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("mtainstance").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/mtainstance";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/mtainstance";
	public static final String TABLE_NAME = "mtainstance";
	public static final String _ID = "_id";
	public static final String PRODUCTION_PROCESS_INSTANCE_ID = "production_process_instance_id";
	/**
	 * The column is named ppi_app_id, not a spelled-out form of the constant name.
	 */
	public static final String PRODUCTION_PROCESS_INSTANCE_ID_APP = "ppi_app_id";
	public static final String MTA_MATERIAL_ID = "mta_material_id";
	public static final String PRODUCTION_STEP_ID = "production_step_id";
	public static final String MATERIAL_TRANS_ACTIVITY_ID = "material_trans_activity_id";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String MTA_INSTANCE_ID = "mta_instance_id";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	public static final String ASSIGNED_TO_ACTOR_ID = "assigned_to_actor_id";
	public static final String ASSIGNED_TO_ACTOR_ID_APP = "assigned_to_actor_id_app";
	/**
	 * ASSIGNED_TO_ACTOR_ID, its _APP form and this one are three separate columns.
	 */
	public static final String ASSIGNED_TO_ACTOR_ID_P_A_ID = "assigned_to_actor_id_p_a_id";
	public static final String ACTUAL_START_DATE_TIME = "actual_start_date_time";
	public static final String ACTUAL_END_DATE_TIME = "actual_end_date_time";
	public static final String APP_CREATED_DATETIME = "app_created_datetime";
	public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
	public static final String TENANT = "tenant";
	public static final String OPERATION_ID = "operation_id";
	public static final String UOM_VALUE = "uom_value";
	public static final String UOM_TYPE = "uom_type";
	public static final String STATUS = "status";
	
	/**
	 * Lists 17 of the 22 declared columns; the two _APP id columns, ASSIGNED_TO_ACTOR_ID_P_A_ID,
	 * OPERATION_ID and STATUS are absent, so a query using this projection returns none of them.
	 * Order differs from declaration order: cursor index 3 is material_trans_activity_id, index 4
	 * is mta_material_id, and uom_type precedes uom_value at indexes 15 and 16.
	 */
	public static final String[] ALL_COLUMNS = { _ID, PRODUCTION_PROCESS_INSTANCE_ID, PRODUCTION_STEP_ID, 
			MATERIAL_TRANS_ACTIVITY_ID, MTA_MATERIAL_ID, CREATED_DATETIME, MTA_INSTANCE_ID, UPDATED_DATETIME, 
			IS_ACTIVE,ASSIGNED_TO_ACTOR_ID, ACTUAL_START_DATE_TIME,
			ACTUAL_END_DATE_TIME, APP_CREATED_DATETIME, APP_UPDATED_DATETIME,
			TENANT,UOM_TYPE, UOM_VALUE };

	/**
	 * Null, so a query given this sort order requests no explicit ordering.
	 */
	public static final String DEFAULT_ORDER = null;
}
