/*
 * Names the tenantrefdata table and its columns and derives its content URI and MIME types from
 * the shared authority and TABLE_NAME.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class TenantRefDataEntry implements BaseColumns {

    public static final String TABLE_NAME = "tenantrefdata";
    public static final String CLASS_CODE = "class_code";
    public static final String DATA_CODE = "data_code";
    public static final String LABEL = "label";
    public static final String LANGUAGE_CODE = "language_code";
    public static final String PARENT_REF_DATA = "parent_ref_data";


    /**
     * Declared again here with the same value as BaseColumns._ID, so either reference names the
     * same column.
     */
    public static final String _ID = "_id";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;
    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    /**
     * A null sort order asks the query for no particular ordering.
     */
    public static final String DEFAULT_ORDER = null;


    /**
     * Projection of all six declared columns, with _id first.
     */
    public static final String [] ALL_COLUMNS = {_ID,CLASS_CODE,DATA_CODE,LABEL,LANGUAGE_CODE,PARENT_REF_DATA};

}
