/*
 * Gathers the contact table contract: content URI, directory and item MIME types, and its column
 * names, including user and app-side user ids, contact value and type, and the primary flag.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class ContactEntry implements BaseColumns {
	public static final Uri BASE_CONTENT_URI = Uri
			.parse("content://com.quavedex.igxbridge.uoc.db");
	public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
			.appendPath("contact").build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/contact";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/contact";
	public static final String TABLE_NAME = "contact";
	public static final String _ID = "_id";
	public static final String USER_ID = "user_id";
	public static final String CONTACT_VALUE = "contact_value";
	public static final String CONTACT_TYPE = "contact_type";
	public static final String CREATED_DATETIME = "created_datetime";
	public static final String UPDATED_DATETIME = "updated_datetime";
	public static final String IS_ACTIVE = "is_active";
	public static final String CONTACT_ID = "contact_id";
	public static final String TENANT = "tenant";
	public static final String USER_APP_ID = "user_app_id";
	public static final String APP_CREATED_DATETIME = "app_created_datetime";
	public static final String APP_UPDATED_DATETIME = "app_updated_datetime";
	/**
	 * PRIMARY_CONTACT and USER_CONTACT_ID map to primary_contact and user_contact_id.
	 */
	public static final String PRIMARY_CONTACT="primary_contact";
	public static final String USER_CONTACT_ID="user_contact_id";
	public static final String OPERATION_ID = "operation_id";

	/**
	 * Null, so it requests no explicit ordering when used as a sort order.
	 */
	public static final String DEFAULT_ORDER = null;
}
