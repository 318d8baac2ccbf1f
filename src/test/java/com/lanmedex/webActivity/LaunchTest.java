package com.lanmedex.webActivity;

import com.lanmedex.ApiServer;
import com.lanmedex.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import io.fabric.sdk.android.Fabric;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = new ApiServer().minVersion(1).territory("uk.example.test");
    }

    @After
    public void tearDown() throws Exception {
        api.close();
    }

    @Test
    public void firstStartAsksTheApiAndLaterStartsUseTheStore() throws Exception {
        final WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        ApiServer.waitFor(() -> "https://uk.example.test".equals(shadowOf(activity.myWebView).getLastLoadedUrl()));

        assertTrue(activity.myWebView.getSettings().getUserAgentString().endsWith(
                " " + Util.getUserAgentExtension()));
        assertTrue(Util.getUserAgentExtension().startsWith("mobile_wrap: {\"platform\":\"android\""));
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotEquals(Typeface.DEFAULT, activity.error_message_1.getTypeface());
        assertTrue(Fabric.isInitialized());
        assertEquals("{\"url\":\"https://uk.example.test\"}",
                new SharedPreferencesSeWrap(RuntimeEnvironment.getApplication()).getTerritoryJson());

        final WebActivity later = Robolectric.buildActivity(WebActivity.class).setup().get();
        ApiServer.waitFor(() -> shadowOf(later.myWebView).getLastLoadedUrl() != null);
        assertEquals("https://uk.example.test", shadowOf(later.myWebView).getLastLoadedUrl());
        assertEquals(1, api.count("/territories/url/current"));
    }
}
