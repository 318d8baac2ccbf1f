/*
 * Wraps one named, app-private preference file and exposes typed getters and setters for a
 * territory JSON string and a minimum app version, plus removal by key and a full clear. Wrappers
 * created from contexts of the same app open the same file, so values persist across instances.
 */
package com.lanmedex.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides save and receive from storage information with key
 */
public class SharedPreferencesSeWrap {
    private SharedPreferences mPref;
    public final static String PREF_NAME = "SharedPreferencesSeWrap";
    public final static String TERRITORY_JSON = "TERRITORY_JSON";
    public final static String MIN_APP_VERSION = "MIN_APP_VERSION";

    public SharedPreferencesSeWrap(Context context){
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getTerritoryJson() {
        // An empty string is returned when no territory JSON is stored.
        return mPref.getString(TERRITORY_JSON, "");
    }

    public void putTerritoryJson(String value) {
        mPref.edit().putString(TERRITORY_JSON, value).apply();
    }

    public int getMinAppVersion() {
        return mPref.getInt(MIN_APP_VERSION, 0);
    }

    public void putMinAppVersion(int value) {
        mPref.edit().putInt(MIN_APP_VERSION, value).apply();
    }

    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    public boolean clear() {
        // Writes synchronously via commit and returns its success flag, while the puts and remove
        // use apply and return at once.
        return mPref.edit().clear().commit();
    }
}
