/*
 * Process-wide singleton over the preference file named BasePreferences, holding a territory JSON
 * string and a minimum app version. initializeInstance must run before getInstance, which
 * otherwise throws. It uses a different file from SharedPreferencesSeWrap, so values stored here
 * are not seen there despite the identical key names.
 */
package com.lanmedex.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

@Deprecated
public class SharedPreferencesBase {
    private static SharedPreferencesBase sInstance;
    private final SharedPreferences mPref;

    private final static String PREF_NAME = "BasePreferences";
    private final static String TERRITORY_JSON = "TERRITORY_JSON";
    private final static String MIN_APP_VERSION = "MIN_APP_VERSION";

    private SharedPreferencesBase(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first context passed is used; later calls return the existing instance unchanged.
     */
    public synchronized static SharedPreferencesBase initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesBase(context);
        }

        return sInstance;
    }

    public synchronized static SharedPreferencesBase getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(SharedPreferencesBase.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return sInstance;
    }

    public void setTerritoryJson(String value) {
        // apply writes asynchronously and reports no outcome.
        mPref.edit().putString(TERRITORY_JSON, value).apply();
    }

    public String getTerritoryJson() {
        return mPref.getString(TERRITORY_JSON, "");
    }

    public void setMinAppVersion(int value) {
        mPref.edit().putInt(MIN_APP_VERSION, value).apply();
    }

    public int getMinAppVersion() {
        // Returns 0 when the key has never been stored.
        return mPref.getInt(MIN_APP_VERSION, 0);
    }

    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    public boolean clear() {
        // Unlike the setters, clear uses commit, which writes synchronously and returns whether it
        // succeeded.
        return mPref.edit().clear().commit();
    }
}
