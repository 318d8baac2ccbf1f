/*
 * Feeds URLs to the activity's WebViewClient and WebChromeClient and reads back which Intent, if
 * any, was started. tel: and mailto: links go to the dialer and mail apps, and site links stay in
 * the WebView. A new-window request from an anchor opens the browser, and offline navigation is
 * stopped with the error panel.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LinksTest extends WebActivityTestBase {

    @Test
    public void phoneMailOnlineOfflineAndNewWindowLinksGoWhereTheyBelong() throws Exception {
        launch(null);
        waitForLoad("https://uk.example.test");
        WebView webView = activity.myWebView;
        WebViewClient client = web().getWebViewClient();

        // true means the WebView does not load the URL itself; the intent started in its place is
        // taken with started().
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:+441234567"));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+441234567", dial.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help@example.test"));
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.test", mail.getDataString());

        // false lets the WebView load an ordinary site link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://uk.example.test/shoes"));
        // onCreateWindow takes the link from the hit test result, so the shadow is primed with an
        // anchor hit first. The call returns false and opens that URL with a VIEW intent.
        web().setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://partner.example.test/"));
        assertFalse(web().getWebChromeClient().onCreateWindow(webView, false, true, null));
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://partner.example.test/", browser.getDataString());
        // With an unknown hit and no user gesture nothing is started, and started() gives null
        // because no intent is queued.
        web().setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(web().getWebChromeClient().onCreateWindow(webView, false, false, null));
        assertNull(started());

        offline();
        // Offline, even a same-site link is intercepted (true) and the panel is shown instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://uk.example.test/bags"));
        assertTrue(errorPanelShown());
    }
}
