/*
 * Checks that the Retrofit interface ApiRetrofitService, built from the application's network
 * component, reaches the local ApiServer and parses its JSON for five calls. setUp programs the
 * server with a minimum version of 7, a current territory and two canned answers. The test then
 * makes each call in turn, and tearDown closes the server so the next test starts with a fresh
 * one.
 */
package com.lanmedex.api;

import static org.junit.Assert.assertEquals;

import com.lanmedex.ApiServer;
import com.lanmedex.LanmeDexApplication;
import com.lanmedex.api.deepLinkTerritoriesApi.RequestModel;
import com.lanmedex.model.Territory;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRetrofitServiceTest {
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // The territory list has two entries so that the test can check a size of 2 and the url of
        // the second entry.
        api = new ApiServer().minVersion(7).territory("uk.example.test")
                .answer("/territories/url", 200, "[{\"url\":\"uk.example.test\"},{\"url\":\"fr.example.test\"}]")
                .answer("/deepLink/territories/current", 200, "{\"url\":\"fr.example.test\"}");
    }

    @After
    public void tearDown() throws Exception {
        api.close();
    }

    @Test
    public void everyCallWorksThroughTheAppsRetrofit() throws Exception {
        // The service comes from the app's own Retrofit, so its base URL and converters are the
        // ones the app uses.
        ApiRetrofitService service = LanmeDexApplication.getsNetworkComponent().getRetrofit()
                .create(ApiRetrofitService.class);

        assertEquals("uk.example.test", service.getCurrentTerritory().execute().body().getUrl());
        List<Territory> territories = service.getTerritories().execute().body();
        assertEquals(2, territories.size());
        assertEquals("fr.example.test", territories.get(1).getUrl());
        assertEquals(7, service.getMinVersion().execute().body().getMinApiVersion().getValue());
        // This call returns the raw body as a String, so the exact JSON text sent for version 7 is
        // compared, unlike the parsed call above.
        assertEquals("{\"minVersion\":{\"value\":7}}", service.getMinVersionString().execute().body());

        Territory decoded = service.postUrlToDecode(new RequestModel("https://fr.example.test/a")).execute().body();
        assertEquals("fr.example.test", decoded.getUrl());
        // The server keeps requests in arrival order, so the last one is this POST; its body shows
        // RequestModel serialized as {"url": ...}.
        RecordedRequest post = api.requests.get(api.requests.size() - 1);
        assertEquals("POST", post.getMethod());
        assertEquals("{\"url\":\"https://fr.example.test/a\"}", post.getBody().readUtf8());
    }
}
