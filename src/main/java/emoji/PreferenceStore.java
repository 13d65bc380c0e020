/*
 * Keeps one shared wrapper over the application's default SharedPreferences. Its typed getters
 * fall back to false, 0 or an empty string for a missing key, and its setters save through apply.
 */
package emoji;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

/** The app's one settings store: the keyboard, its screens and the repository read and write it. */
public final class PreferenceStore {
    private static PreferenceStore instance;

    private final Context application;
    public final SharedPreferences preferences;

    private PreferenceStore(Context application) {
        this.application = application;
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /** One store per application. */
    public static synchronized PreferenceStore getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The store is rebuilt when none exists yet or the cached one was made from another
        // application context; any other call returns the cached store.
        if (instance == null || instance.application != application) {
            instance = new PreferenceStore(application);
        }
        return instance;
    }

    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after this sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }
}
