package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the Fabric SDK, which no registry here serves. with() starts nothing and sends
 * nothing anywhere.
 */
public class Fabric {

    public static Fabric with(Context context, Crashlytics kit) {
        return new Fabric();
    }
}
