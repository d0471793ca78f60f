/*
 * Holds the contract constants for the product table: column names, including product and SKU ids,
 * codes and names, the content URI, the directory and item MIME type strings, and a null default
 * order. This class is not final and defines no projection array, so callers list the columns they
 * need.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProductEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "product";

    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_CODE = "product_code";
    /**
     * The SKU id, code and name are stored as columns of the product row itself, not in a separate
     * table.
     */
    public static final String PRODUCT_SKU_ID = "product_sku_id";
    public static final String PRODUCT_SKU_CODE = "product_sku_code";
    public static final String PRODUCT_SKU_NAME = "product_sku_name";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String TENANT = "tenant";
    /**
     * The string "lang" is what MaterialTransActivityEntry calls LANGUAGE_CODE, while
     * ProductionProcessEntry's LANGUAGE_CODE holds "language_code".
     */
    public static final String LANGUAGE = "lang";
    public static final String IS_ACTIVE = "is_active";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";

    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * Null means queries add no ORDER BY.
     */
    public static final String DEFAULT_ORDER = null;

}
