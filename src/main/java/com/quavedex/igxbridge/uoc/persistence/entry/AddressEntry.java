/*
 * Contract constants for the address table: its content URI under the
 * com.quavedex.igxbridge.uoc.db authority shared by all the entry classes, the directory and item
 * MIME types, and each column name a query or insert would use.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class AddressEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("address").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/address";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/address";
	public static final String TABLE_NAME = "address";
	/**
	 * Redeclares BaseColumns._ID with the same value, so both constants name the same column.
	 */
	public static final String _ID = "_id";
	public static final String USER_ID = "user_id";
	public static final String USER_APP_ID = "user_app_id";
	public static final String ADDRESS1 = "address1";

	public static final String ADDRESS2 = "address2";

	public static final String CITY = "city";
	public static final String STATE = "state";
	public static final String COUNTRY = "country";

	public static final String IS_ACTIVE = "is_active";
	public static final String TENANT = "tenant";
	public static final String ADDRESS_ID = "address_id";
	public static final String USER_ADDRESS_ID = "user_address_id";
	public static final String PINCODE = "pincode";


	public static final String OPERATION_ID = "operation_id";
	/**
	 * Null, so passing it as sortOrder requests no explicit ordering.
	 */
	public static final String DEFAULT_ORDER = null;
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String APP_CREATED_DATETIME = "app_created_datetime";
	public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
}
