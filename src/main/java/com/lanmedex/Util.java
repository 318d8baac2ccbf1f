package com.lanmedex;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.json.JSONObject;

public class Util {

    /**
     * Builds "mobile_wrap: " plus a JSON object of platform, version and model. The width of 2 in
     * the format never pads, because the JSON is at least "{}". If building the JSON fails, a
     * fixed string with "unknown" values is returned.
     */
    public static String getUserAgentExtension() {
        JSONObject userAgentJson = new JSONObject();
        try {
            userAgentJson.put("platform", "android");
            // Concatenating with "" turns a null field into the text "null", so the key is kept.
            userAgentJson.put("version", "" + Build.VERSION.RELEASE);
            userAgentJson.put("model", ""+ Build.MODEL);

        } catch (Exception e) {
            e.printStackTrace();
            return "mobile_wrap: {\"platform\":\"android\",\"version\":\"unknown\",\"model\":\"unknown\"}";
        }
        return String.format("mobile_wrap: %1$2s", userAgentJson.toString());
    }

    /**
     * Read data from the launched intent
     *
     * @param intent - the launched intent
     *
     * @return string of the data stored in the intent
     */
    public static String readDataFromEvent(Intent intent) {
        // Returns null when the intent has no data. The resulting NullPointerException is caught
        // and logged.
        String url = null;
        try {
            Uri data = intent.getData();
            url = data.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;

    }

    /**
     * clean data from the launched intent
     *
     * @param intent - the launched intent
     *
     */
    public static void cleanDataFromUri(Intent intent) {
        try {
            // A null intent throws here, and that exception is only logged.
            intent.setData(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
