/*
 * Defines the contract for the mtamaterial table as static constants: the table name, the column
 * name strings, the content URI that addresses the table, and two MIME type strings in Android's
 * form, one for a set of rows (vnd.android.cursor.dir) and one for a single row
 * (vnd.android.cursor.item). Nothing here holds state beyond these constants, which are fixed when
 * the class loads, so callers build projections, selections and URIs from these fields instead of
 * repeating literals.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class MTAMaterialEntry implements BaseColumns {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");

    public static final String TABLE_NAME = "mtamaterial";

    /**
     * Hides the _ID inherited from BaseColumns with the same value; Android cursor adapters expect
     * a column named _id.
     */
    public static final String _ID = "_id";

    // Extra columns to the table
    public static final String MTA_MATERIAL_ID = "mta_material_id";
    public static final String MTA_MATERIAL_TYPE = "mta_material_type";
    public static final String MTA_MATERIAL_CLASS = "mta_material_class";
    public static final String PERCENTAGE = "percentage";
    public static final String TENANT = "tenant";
    public static final String MATERIAL_TRANS_ACTIVITY_ID = "material_trans_activity_id";
    public static final String MATERIAL_ID = "material_id";
    public static final String MATERIAL_NAME = "material_name";
    public static final String MATERIAL_MAJOR_TYPE = "material_major_type";
    public static final String MATERIAL_MAJOR_CLASS = "material_major_class";
    public static final String MATERIAL_MINOR_TYPE = "material_minor_type";
    public static final String MATERIAL_MINOR_CLASS = "material_minor_class";
    public static final String IS_ACTIVE = "is_active";
    /**
     * The timestamps here use the date_time spelling, while several sibling tables use datetime,
     * so each table must be queried with its own constants.
     */
    public static final String CREATED_DATE_TIME = "created_date_time";
    public static final String UPDATED_DATE_TIME = "updated_date_time";

    //Gets content URI
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    // Content type for wildcard
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    // Content type for each entity
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
            "com.quavedex.igxbridge.uoc.db" + "/" + TABLE_NAME;

    /**
     * A null sort order makes a query add no ORDER BY, so SQLite returns rows in no guaranteed
     * order.
     */
    public static final String DEFAULT_ORDER = null;

    /**
     * Lists all sixteen column constants declared here; cursor column indexes follow this order,
     * e.g. _ID at 0 and IS_ACTIVE at 15, so code that reads by position breaks if entries are
     * reordered.
     */
    public static final String[] ALL_COLUMNS = {
            _ID,
            MTA_MATERIAL_ID,
            MTA_MATERIAL_TYPE,
            MTA_MATERIAL_CLASS,
            PERCENTAGE,
            TENANT,
            MATERIAL_TRANS_ACTIVITY_ID,
            MATERIAL_ID,
            MATERIAL_NAME,
            MATERIAL_MAJOR_TYPE,
            MATERIAL_MAJOR_CLASS,
            MATERIAL_MINOR_TYPE,
            MATERIAL_MINOR_CLASS,
            CREATED_DATE_TIME,
            UPDATED_DATE_TIME,
            IS_ACTIVE
    };

}
