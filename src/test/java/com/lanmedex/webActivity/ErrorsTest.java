/*
 * Calls WebActivity's WebViewClient and WebChromeClient callbacks by hand to check the progress
 * bar and when the error panel replaces the web view. It then checks the fallbacks for a failing
 * territory request and for an unreadable stored territory.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebViewClient;

import com.lanmedex.ApiServer;
import com.lanmedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest extends WebActivityTestBase {

    @Test
    public void webErrorsOfflineAndAFailedTerritoryShowTheErrorPanelAndProgressFollowsThePage() throws Exception {
        launch(null);
        waitForLoad("https://uk.example.test");
        WebViewClient client = web().getWebViewClient();

        // Progress below 100 shows the bar at that value (40 here), and 100 sets it to GONE.
        web().getWebChromeClient().onProgressChanged(activity.myWebView, 40);
        assertEquals(View.VISIBLE, activity.webViewProgressBar.getVisibility());
        assertEquals(40, activity.webViewProgressBar.getProgress());
        web().getWebChromeClient().onProgressChanged(activity.myWebView, 100);
        assertEquals(View.GONE, activity.webViewProgressBar.getVisibility());

        // A web error while a network is active leaves the panel hidden; only after offline() does
        // the same kind of callback show it.
        client.onReceivedError(activity.myWebView, WebViewClient.ERROR_TIMEOUT, "timeout", "https://uk.example.test");
        assertFalse(errorPanelShown());
        offline();
        client.onReceivedError(activity.myWebView, WebViewClient.ERROR_HOST_LOOKUP, "lookup", "https://uk.example.test");
        assertTrue(errorPanelShown());

        // Clearing drops the territory saved by the first launch, so the relaunch must ask the
        // API, which now answers 500; that gives the api_error dialog and the panel.
        store().clear();
        api.answer("/territories/url/current", 500, "");
        launch(null);
        ApiServer.waitFor(() -> dialog() != null);
        assertEquals(activity.getString(R.string.api_error), message(dialog()));
        assertTrue(errorPanelShown());
    }

    @Test
    public void aFailingLocalReadGoesToTheApiWhoseAnswerIsSaved() throws Exception {
        // "not json" cannot be read, so the launch falls back to the API and overwrites the bad
        // value with the API's answer.
        store().putTerritoryJson("not json");
        launch(null);
        waitForLoad("https://uk.example.test");
        assertEquals("{\"url\":\"https://uk.example.test\"}", store().getTerritoryJson());
    }
}
