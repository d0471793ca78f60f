/*
 * Static wrappers over the default SharedPreferences. The typed get overloads return the stored
 * value or the given default. Each set overload opens an editor, puts one value and calls apply.
 * The batch setters put many keys into one editor, so they are committed together. Java picks the
 * overload from the type of the default or value argument, so the literal written at the call site
 * decides which getter or putter runs.
 */
package com.quavedex.igxbridge.uoc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes the app's default SharedPreferences file (the Glide header loader reads the
 * session id from it directly). Each key must be read with the type it was written with.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return prefs(context).edit();
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void remove(Context context, String key) {
        getEditor(context).remove(key).apply();
    }

    /**
     * Overload choice follows the default: 0 picks getInt and 0L picks getLong. Reading a key that
     * was stored under another type throws ClassCastException.
     */
    public static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static long get(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void set(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        getEditor(context).putString(key, value).apply();
    }

    public static void set(Context context, String key, int value) {
        getEditor(context).putInt(key, value).apply();
    }

    public static void set(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static void set(Context context, String key, long value) {
        getEditor(context).putLong(key, value).apply();
    }

    public static void set(Context context, String key, Set<String> value) {
        getEditor(context).putStringSet(key, value).apply();
    }

    /**
     * All entries go through one editor and one apply. No value may be null, since each one is
     * unboxed for putInt.
     */
    public static void set(Context context, HashMap<String, Integer> values) {
        SharedPreferences.Editor editor = getEditor(context);
        for (Map.Entry<String, Integer> entry : values.entrySet()) {
            editor.putInt(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * All entries are written in one apply. Putting a null string removes that key.
     */
    public static void setStringMap(Context context, HashMap<String, String> values) {
        SharedPreferences.Editor editor = getEditor(context);
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Same as the Set overload of set, under another name.
     */
    public static void setStringSetPreferences(Context context, String key, Set<String> value) {
        set(context, key, value);
    }

    /**
     * An absent key gives an empty set. The set returned is a copy the caller may change.
     */
    public static Set<String> getStringSetPreferences(Context context, String key) {
        // The copy matters because the set that getStringSet returns must not be modified by
        // callers.
        return new HashSet<>(prefs(context).getStringSet(key, new HashSet<String>()));
    }
}
