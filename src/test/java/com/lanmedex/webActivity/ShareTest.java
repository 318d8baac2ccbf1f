/*
 * Checks that finishing a sale page enables sharing and that the share button sends the link
 * without its query through a chooser titled share_to. Starting a non-sale page disables sharing
 * again.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanmedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends WebActivityTestBase {

    @Test
    public void aFinishedSalePageIsSharedWithoutItsQueryThroughAChooser() throws Exception {
        launch(null);
        waitForLoad("https://uk.example.test");
        String sale = "https://uk.example.test/shoes/sale?utm=mail";
        // The page callbacks are invoked by hand after loadUrl, and onPageFinished is where
        // sharing gets enabled.
        activity.myWebView.loadUrl(sale);
        web().getWebViewClient().onPageFinished(activity.myWebView, sale);
        assertTrue(activity.share_button.isEnabled());

        activity.share_button.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getText(R.string.share_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the SEND intent in EXTRA_INTENT, and its text is the sale URL with
        // "?utm=mail" removed.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://uk.example.test/shoes/sale", send.getStringExtra(Intent.EXTRA_TEXT));

        // Starting a non-sale page disables the button, and finishing that page leaves it
        // disabled.
        web().getWebViewClient().onPageStarted(activity.myWebView, "https://uk.example.test/shoes", null);
        assertFalse(activity.share_button.isEnabled());
        web().getWebViewClient().onPageFinished(activity.myWebView, "https://uk.example.test/shoes");
        assertFalse(activity.share_button.isEnabled());
    }
}
