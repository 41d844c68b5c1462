/*
 * Thin static wrappers over SharedPreferences: getters pass the caller's default through for
 * absent keys, and each setter opens a fresh editor, puts one value and calls apply.
 */
package nz.co.fenrevel.jobs.helper;

import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesHelper {

    public static boolean getBoolean(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        // Returns defaultValue when the key is missing; a value stored under the same key with
        // another type makes the platform getter throw ClassCastException.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static void setBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure, so several setter calls become several separate edits.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(SharedPreferences sharedPreferences, String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void setString(SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static Set<String> getStringSet(SharedPreferences sharedPreferences, String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }
    
    public static void setStringSet(SharedPreferences sharedPreferences, String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    public static int getInt(SharedPreferences sharedPreferences, String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static void setInt(SharedPreferences sharedPreferences, String key, int value) {
        // Int and long are stored as distinct types, so a key written with setInt must be read
        // with getInt, not getLong.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static long getLong(SharedPreferences sharedPreferences, String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static void setLong(SharedPreferences sharedPreferences, String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
