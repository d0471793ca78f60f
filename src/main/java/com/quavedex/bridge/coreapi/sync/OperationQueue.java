/*
 * Stores operations in SQLite so they survive restarts. Queued operations sit in table queue;
 * due() lists those whose next attempt has come, by priority then insertion order, and the caller
 * loads, updates or removes each row by id. remove() moves an operation into table executed, keyed
 * by its identifier, where getExecuted finds integrator sources. Operations are written as
 * Java-serialized blobs, so every object they hold must be serializable.
 */
package com.quavedex.bridge.coreapi.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.PriorityQueue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The operations waiting to be sent (table queue, in sending order: priority, then FIFO), and
 * those that have left it after running (table executed, by identifier), where integrators find
 * their sources also after a restart. Operations are stored Java-serialized in coreapi.db.
 */
public class OperationQueue extends SQLiteOpenHelper {

    /**
     * One helper per application context; get() replaces it when a different application context
     * asks.
     */
    private static OperationQueue instance;

    private final Context context;

    private OperationQueue(Context context) {
        // Database coreapi.db, schema version 1.
        super(context, "coreapi.db", null, 1);
        this.context = context;
    }

    public static synchronized OperationQueue get(Context context) {
        Context appContext = context.getApplicationContext();
        // Contexts are compared by reference; the same application always gets the same instance.
        if (instance == null || instance.context != appContext) {
            instance = new OperationQueue(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes _id grow with each insert, so ordering by _id is FIFO within a
        // priority.
        db.execSQL("CREATE TABLE queue (_id INTEGER PRIMARY KEY AUTOINCREMENT, identifier TEXT,"
                + " priority INTEGER, next_attempt INTEGER, operation BLOB)");
        // Identifier is the primary key, so only the last operation executed under an identifier
        // is kept.
        db.execSQL("CREATE TABLE executed (identifier TEXT PRIMARY KEY, operation BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(Operation<?> operation, PriorityQueue priorityQueue) {
        ContentValues values = new ContentValues();
        values.put("identifier", operation.getOperationIdentifier());
        // The ordinal is stored: High is 0 and Low is 1, so High sorts first.
        values.put("priority", priorityQueue.ordinal());
        // 0 is earlier than any current time, so a new operation is due at once.
        values.put("next_attempt", 0L);
        values.put("operation", toBytes(operation));
        getWritableDatabase().insert("queue", null, values);
    }

    public long size() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "queue");
    }

    /** Row ids of the operations due at the given time, in sending order. */
    public List<Long> due(long now) {
        List<Long> ids = new ArrayList<>();
        // Example: rows (1, Low), (2, High), (3, High) all due come back as 2, 3, 1.
        try (Cursor cursor = getReadableDatabase().query("queue", new String[]{"_id"}, "next_attempt <= ?",
                new String[]{String.valueOf(now)}, null, null, "priority, _id")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    public Operation<?> load(long id) {
        return read("queue", "_id = ?", String.valueOf(id));
    }

    /** Stores the operation again, with its attempt count and next attempt. */
    public void update(long id, Operation<?> operation) {
        ContentValues values = new ContentValues();
        // A null next attempt is stored as 0, so the operation is due at the next call of due().
        values.put("next_attempt", operation.getNextAttempt() == null ? 0L : operation.getNextAttempt().getTime());
        values.put("operation", toBytes(operation));
        getWritableDatabase().update("queue", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    /** Takes the row out of the queue and keeps the operation as executed. */
    public void remove(long id, Operation<?> operation) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("identifier", operation.getOperationIdentifier());
        values.put("operation", toBytes(operation));
        // The insert and delete commit together, so an operation is never in both tables nor in
        // neither.
        db.beginTransaction();
        try {
            // A repeated identifier replaces the earlier executed row.
            db.insertWithOnConflict("executed", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.delete("queue", "_id = ?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The operation that ran under this identifier, or null when none has. */
    public Operation<?> getExecuted(String identifier) {
        return read("executed", "identifier = ?", identifier);
    }

    private Operation<?> read(String table, String selection, String arg) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"operation"}, selection,
                new String[]{arg}, null, null, null)) {
            // No matching row yields null; with several rows only the first is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0)))) {
                return (Operation<?>) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // A blob that can't be deserialized, for example after its classes changed, stops the
            // caller with an unchecked exception.
            throw new IllegalStateException("Unreadable operation in " + table, e);
        }
    }

    private static byte[] toBytes(Operation<?> operation) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(operation);
        } catch (IOException e) {
            // Fails when a held object is not serializable, before anything is written to the
            // database.
            throw new IllegalArgumentException("Operation can't be stored: " + e, e);
        }
        return bytes.toByteArray();
    }
}
