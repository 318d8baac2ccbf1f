/*
 * Checks a launch without an intent: the API supplies the territory, the page loads and the UI is
 * set up. A second launch must take the territory from the store instead of the API.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.lanmedex.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends WebActivityTestBase {

    @Test
    public void firstStartAsksTheApiAndLaterStartsUseTheStore() throws Exception {
        launch(null);
        waitForLoad("https://uk.example.test");

        // The extension is appended after a single space to the WebView's existing user agent.
        assertTrue(activity.myWebView.getSettings().getUserAgentString().endsWith(
                " " + Util.getUserAgentExtension()));
        assertTrue(Util.getUserAgentExtension().startsWith("mobile_wrap: {\"platform\":\"android\""));
        assertFalse(activity.getSupportActionBar().isShowing());
        // A typeface other than Typeface.DEFAULT shows that a custom font was applied to the error
        // text.
        assertNotEquals(Typeface.DEFAULT, activity.error_message_1.getTypeface());
        assertEquals("{\"url\":\"https://uk.example.test\"}", store().getTerritoryJson());

        launch(null);
        assertEquals("https://uk.example.test", loaded());
        // One request across two launches proves the second launch read the store.
        assertEquals(1, api.count("/territories/url/current"));
    }
}
