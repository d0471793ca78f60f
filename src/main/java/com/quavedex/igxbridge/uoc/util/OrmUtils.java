package com.quavedex.igxbridge.uoc.util;

import android.content.ContentValues;
import android.database.Cursor;

import org.chalup.microorm.MicroOrm;
import org.chalup.microorm.TypeAdapter;

import java.util.Date;

public final class OrmUtils {

    private OrmUtils() {
    }

    /**
     * A MicroOrm that also maps Date columns (MicroOrm 0.7.0 has no Date adapter); dates are stored
     * as epoch milliseconds, and NULL reads as null.
     */
    public static MicroOrm newMicroOrm() {
        return new MicroOrm.Builder().registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
            @Override
            public Date fromCursor(Cursor cursor, String columnName) {
                int index = cursor.getColumnIndexOrThrow(columnName);
                return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
            }

            @Override
            public void toContentValues(ContentValues values, String columnName, Date date) {
                values.put(columnName, date == null ? null : date.getTime());
            }
        }).build();
    }
}
