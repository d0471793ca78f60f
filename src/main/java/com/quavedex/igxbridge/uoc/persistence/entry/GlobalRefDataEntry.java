/*
 * Final contract for the globalrefdata table: content URI, MIME types and six columns, each entry
 * a class code and data code with a label, language code and parent reference.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class GlobalRefDataEntry implements BaseColumns {
    public static final Uri BASE_CONTENT_URI = Uri
            .parse("content://com.quavedex.igxbridge.uoc.db");
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("globalrefdata").build();
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/globalrefdata";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/globalrefdata";
    public static final String TABLE_NAME = "globalrefdata";
    public static final String _ID = "_id";
    public static final String CLASS_CODE = "class_code";
    public static final String DATA_CODE = "data_code";
    public static final String LABEL = "label";
    public static final String LANGUAGE_CODE = "language_code";
    public static final String PARENT_REF_DATA = "parent_ref_data";

    /**
     * Holds the six columns in declaration order; with this projection, cursor index 3 is label
     * and index 5 is parent_ref_data.
     */
    public static final String[] ALL_COLUMNS = {_ID, CLASS_CODE, DATA_CODE,
            LABEL, LANGUAGE_CODE, PARENT_REF_DATA};

    /**
     * Null, so it requests no explicit ordering when used as a sort order.
     */
    public static final String DEFAULT_ORDER = null;
}
