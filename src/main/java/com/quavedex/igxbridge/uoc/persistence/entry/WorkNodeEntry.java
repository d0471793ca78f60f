/*
 * Names the worknode table and its columns and derives its content URI and MIME types from the
 * shared authority and TABLE_NAME.
 */
package com.quavedex.igxbridge.uoc.persistence.entry;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class WorkNodeEntry implements BaseColumns{

    public static final String TABLE_NAME = "worknode";

    public static final String _ID = "_id";

    /**
     * This column string writes worknode as one word, while the name and alias columns use
     * work_node. The strings must be used exactly as written.
     */
    public static final String WORKNODE_ID = "worknode_id";
    public static final String WORK_NODE_NAME = "work_node_name";
    public static final String WORK_NODE_ALIAS = "work_node_alias";
    public static final String MANAGER_ID = "manager_id";
    public static final String TENANT = "tenant";
    /**
     * Entity id and entity type are two separate columns, so a selection on an entity can combine
     * both.
     */
    public static final String ENTITY_ID = "entity_id";
    public static final String ENTITY_TYPE = "entity_type";
    public static final String IS_ACTIVE = "is_active";
    public static final String CREATED_DATETIME = "created_datetime";
    public static final String UPDATED_DATETIME = "updated_datetime";

    public static final Uri BASE_CONTENT_URI = Uri.parse(
            "content://com.quavedex.igxbridge.uoc.db");

    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + TABLE_NAME;

    public static final String DEFAULT_ORDER = null;
}
