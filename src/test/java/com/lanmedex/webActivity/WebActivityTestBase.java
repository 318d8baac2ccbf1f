/*
 * Shared setup for the WebActivity tests. Each test gets a fresh ApiServer with minimum version 1
 * and territory uk, closed afterwards, plus helpers that launch the activity and read its state
 * from Robolectric shadows. launch must run before any helper that touches activity, since they
 * read the field it sets.
 */
package com.lanmedex.webActivity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lanmedex.ApiServer;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Starts WebActivity as the launcher or a link does, with ApiServer answering at base_url. */
public abstract class WebActivityTestBase {
    /**
     * Set anew for each test by startApi; subclasses add answers and read the recorded requests.
     */
    protected ApiServer api;
    /**
     * Replaced on each launch, so after a relaunch controller and activity refer to the new
     * activity.
     */
    protected ActivityController<WebActivity> controller;
    protected WebActivity activity;

    @Before
    public void startApi() throws Exception {
        api = new ApiServer().minVersion(1).territory("uk.example.test");
    }

    @After
    public void stopApi() throws Exception {
        api.close();
    }

    protected WebActivity launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; a null intent
        // gives a launcher-style start.
        controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        return activity = controller.get();
    }

    protected static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    protected static SharedPreferencesSeWrap store() {
        // Each call builds a new wrap over the same application, so it reads whatever the activity
        // saved.
        return new SharedPreferencesSeWrap(RuntimeEnvironment.getApplication());
    }

    protected ShadowWebView web() {
        return shadowOf(activity.myWebView);
    }

    protected String loaded() {
        // null until the WebView has loaded anything.
        return web().getLastLoadedUrl();
    }

    protected void waitForLoad(final String url) throws InterruptedException {
        // Loads follow asynchronous API replies, so this polls until the last loaded URL equals
        // url.
        ApiServer.waitFor(() -> url.equals(loaded()));
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline for the rest of the
        // test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected boolean errorPanelShown() {
        // The panel counts as shown only when it is VISIBLE and the WebView is INVISIBLE (not
        // GONE).
        return activity.myErrorContents.getVisibility() == View.VISIBLE
                && activity.myWebView.getVisibility() == View.INVISIBLE;
    }

    protected Intent started() {
        // Each call consumes one recorded start and gives null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static AlertDialog dialog() {
        // The latest dialog shown, or null if there is none; the cast throws if that dialog is not
        // an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(AlertDialog dialog) {
        // Reads the text from the dialog's standard android.R.id.message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
