/*
 * Names the subactivity table and its columns and derives its content URI and MIME types from the
 * shared authority. It also offers two helpers: one puts a numeric id onto CONTENT_URI, and the
 * other reads the second path segment back.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public final class SubActivityEntry implements BaseColumns {

    public static final String TABLE_NAME = "subactivity";

    public static final String _ID = "_id";
    public static final String SUB_ACTIVITY_ID = "sub_activity_id";
    public static final String MATERIAL_TRANS_ACTIVITY_ID = "material_trans_activity_id";
    public static final String NAME = "name";
    public static final String CREATED_DATE_TIME = "created_date_time";
    public static final String UPDATED_DATE_TIME = "updated_date_time";
    public static final String DESCRIPTION = "description";
    public static final String NOTES = "notes";
    public static final String TENANT = "tenant";
    public static final String IS_ACTIVE = "is_active";
    public static final String SEQUENCE = "sequence";
    public static final String LANGUAGE_CODE = "language_code";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(
            TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String DEFAULT_ORDER = null;

    /**
     * Ten columns. TENANT and IS_ACTIVE are not in this projection, so rows read through it carry
     * neither.
     */
    public static final String[] ALL_COLUMNS = { _ID, SUB_ACTIVITY_ID, MATERIAL_TRANS_ACTIVITY_ID,
            NAME, CREATED_DATE_TIME, UPDATED_DATE_TIME, DESCRIPTION, LANGUAGE_CODE, SEQUENCE,
            NOTES };

    public static Uri buildSubActivityUriWithMaterialId(long materialIdValue){
        return ContentUris.withAppendedId(CONTENT_URI, materialIdValue);
    }

    /**
     * Returns the second path segment as a string without parsing it. For .../subactivity/42 the
     * segments are subactivity and 42, so this yields "42". A URI with fewer than two segments
     * makes get(1) throw IndexOutOfBoundsException.
     */
    public static String getMaterialActivityIdFromUri(Uri materialActivityUri) {
        return materialActivityUri.getPathSegments().get(1);
    }
}
