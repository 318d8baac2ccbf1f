/*
 * Checks the toolbar buttons, swipe-to-refresh, the back key and scroll-dependent swipe enabling
 * against ShadowWebView's history and invocation counters. It also checks that going offline turns
 * a navigation into the error panel. The second test checks that refresh loads a fresh territory
 * when the stored one can't be read.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends WebActivityTestBase {

    @Test
    public void buttonsSwipeAndBackKeyWalkTheHistoryOnlineAndShowTheErrorPanelOffline() throws Exception {
        launch(null);
        waitForLoad("https://uk.example.test");
        // Two history entries make going back possible. onPageFinished is called by hand because
        // the button states follow it: back becomes enabled and forward stays disabled.
        web().pushEntryToHistory("https://uk.example.test");
        web().pushEntryToHistory("https://uk.example.test/shoes");
        web().getWebViewClient().onPageFinished(activity.myWebView, "https://uk.example.test/shoes");
        assertTrue(activity.back_button.isEnabled());
        assertFalse(activity.forward_button.isEnabled());

        activity.back_button.performClick();
        assertEquals(1, web().getGoBackInvocations());
        activity.forward_button.performClick();
        assertEquals(1, web().getGoForwardInvocations());
        // The refresh button and the swipe each reload, for 2 reloads in total. The swipe listener
        // is read from the private field mListener because SwipeRefreshLayout has no getter for
        // it.
        activity.refresh_button.performClick();
        SwipeRefreshLayout.OnRefreshListener swipe = ReflectionHelpers.getField(activity.swipeLayout, "mListener");
        swipe.onRefresh();
        assertEquals(2, web().getReloadInvocations());
        // The looper is idled so that work posted by the swipe has run before isRefreshing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.swipeLayout.isRefreshing());

        // With history to go back to, the back key goes back in the WebView (goBack count 2)
        // instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(2, web().getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Scrolled down to y 300, the swipe layout is disabled; back at the top it is enabled
        // again. dispatchOnScrollChanged is called by reflection to deliver each scroll event.
        activity.myWebView.scrollTo(0, 300);
        ReflectionHelpers.callInstanceMethod(activity.swipeLayout.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertFalse(activity.swipeLayout.isEnabled());
        activity.myWebView.scrollTo(0, 0);
        ReflectionHelpers.callInstanceMethod(activity.swipeLayout.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(activity.swipeLayout.isEnabled());

        offline();
        // Offline, the back button shows the panel and the goBack count stays at 2.
        activity.back_button.performClick();
        assertTrue(errorPanelShown());
        assertEquals(2, web().getGoBackInvocations());
    }

    @Test
    public void aFailingTerritoryCheckLoadsTheBaseUrlAgain() throws Exception {
        // A readable stored territory lets the launch load uk; the value is then replaced with
        // unreadable JSON. The API answers 500 first and de after that, and refresh must load de's
        // base URL rather than reload, so the reload count stays 0.
        store().putTerritoryJson("{\"url\":\"https://uk.example.test\"}");
        launch(null);
        store().putTerritoryJson("not json");
        api.answer("/territories/url/current", 500, "").then("/territories/url/current", 200, "{\"url\":\"de.example.test\"}");
        activity.refresh_button.performClick();
        waitForLoad("https://de.example.test");
        assertEquals(0, web().getReloadInvocations());
    }
}
