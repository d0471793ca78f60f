/*
 * Names the subactivitydetail table and its columns. It derives the table's content URI and MIME
 * types from the shared authority and TABLE_NAME, so ContentResolver calls can use these constants
 * instead of string literals.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class SubActivityDetailEntry implements BaseColumns {

    public static final String TABLE_NAME = "subactivitydetail";

    public static final String _ID = "_id";
    public static final String SUB_ACTIVITY_DETAIL_ID = "sub_activity_detail_id";
    public static final String SUB_ACTIVITY_ID = "sub_activity_id";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String TENANT = "tenant";
    public static final String IS_ACTIVE = "is_active";

    /**
     * Unlike the other columns, this one is spelled in camel case, so a projection or selection
     * must use exactly this string.
     */
    public static final String ALIAS_ID = "aliasId";

    public static final String CREATED_DATE_TIME = "created_date_time";
    public static final String UPDATED_DATE_TIME = "updated_date_time";
    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(
            TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    /**
     * Passing null as the sort order asks the query for no particular ordering.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Projection of nine columns. SUB_ACTIVITY_DETAIL_ID is not among them, so a query that uses
     * this array returns no such column.
     */
    public static final String[] ALL_COLUMNS = { _ID, SUB_ACTIVITY_ID, TYPE, VALUE, TENANT,
            IS_ACTIVE, ALIAS_ID, CREATED_DATE_TIME, UPDATED_DATE_TIME };

}
