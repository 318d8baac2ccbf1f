package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the Fabric SDK, which no registry here serves. with() only records that the kit
 * was started; nothing is sent anywhere.
 */
public class Fabric {

    private static Fabric singleton;

    public static Fabric with(Context context, Crashlytics kit) {
        singleton = new Fabric();
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
