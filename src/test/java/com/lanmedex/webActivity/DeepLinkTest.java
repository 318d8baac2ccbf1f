/*
 * Launches WebActivity with VIEW intents that point at ApiServer paths, then checks what is loaded
 * and which territory is saved. The first test covers a redirecting link, both at launch and
 * delivered to the running activity. The second covers a link that does not redirect and one whose
 * decode fails.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;

import com.lanmedex.ApiServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends WebActivityTestBase {

    @Test
    public void aLinkIsLoadedAndItsRedirectsTerritorySavedAtLaunchAndWhileRunning() throws Exception {
        api.redirect("/email", "https://fr.example.test/shoes/sale")
                .answer("/deepLink/territories/current", 200, "{\"url\":\"fr.example.test\"}");
        String email = api.server.url("/email?id=1").toString();
        launch(link(email));
        assertEquals(email, loaded());
        // The save follows an asynchronous API reply, so the test polls instead of asserting at
        // once.
        ApiServer.waitFor(() -> store().getTerritoryJson().equals("{\"url\":\"https://fr.example.test\"}"));
        RecordedRequest decode = api.requests.get(api.requests.size() - 1);
        assertEquals("/deepLink/territories/current", decode.getPath());
        assertEquals("{\"url\":\"https://fr.example.test/shoes/sale\"}", decode.getBody().readUtf8());

        api.answer("/deepLink/territories/current", 200, "{\"url\":\"de.example.test\"}");
        String second = api.server.url("/email?id=2").toString();
        // The decode answer was switched to de first, so a fresh save from this second link can be
        // told apart from the earlier one.
        controller.newIntent(link(second));
        waitForLoad(second);
        ApiServer.waitFor(() -> store().getTerritoryJson().equals("{\"url\":\"https://de.example.test\"}"));
        // Neither link asked /territories/url/current, so a decoded link takes the place of the
        // usual territory lookup.
        assertEquals(0, api.count("/territories/url/current"));
    }

    @Test
    public void aLinkWithoutRedirectOrAFailedDecodeFallsBackToTheStandardStart() throws Exception {
        api.answer("/plain", 200, "");
        launch(link(api.server.url("/plain").toString()));
        waitForLoad("https://uk.example.test");
        assertEquals(0, api.count("/deepLink/territories/current"));
        // Splitting on the marker with limit -1 gives 2 parts only when the marker occurs exactly
        // once, so the user-agent extension must not be appended twice.
        assertEquals(2, activity.myWebView.getSettings().getUserAgentString().split("mobile_wrap: ", -1).length);

        // The store is cleared so that the second launch can't reuse the territory the first one
        // saved.
        store().clear();
        // The test expects decoding this host to fail, leaving the standard start to load uk after
        // exactly one decode request.
        api.redirect("/email", "https://nowhere.example.test/");
        launch(link(api.server.url("/email").toString()));
        waitForLoad("https://uk.example.test");
        assertEquals(1, api.count("/deepLink/territories/current"));
    }
}
