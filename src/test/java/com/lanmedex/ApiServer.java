/*
 * Starts a MockWebServer on the port of the app's base_url resource, so code that builds URLs from
 * that resource reaches it. Tests register answers per path with answer, then, redirect, territory
 * and minVersion. The dispatcher records every request and serves the queued answers in order.
 * count tallies requests for a path, waitFor pumps the main Looper until a callback-driven
 * condition holds, and close shuts the server down.
 */
package com.lanmedex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

/** The API at base_url for the tests: answers by path, 404 for a path without an answer. */
public class ApiServer {
    public final MockWebServer server = new MockWebServer();
    /**
     * A copy-on-write list, since the dispatcher adds from server threads while the test reads it.
     */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Keyed by encoded path; each list is a queue of responses for that path.
     */
    private final Map<String, List<MockResponse>> answers = new ConcurrentHashMap<>();

    public ApiServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            // Synchronized so the size check and the removal happen together when requests arrive
            // in parallel.
            @Override
            public synchronized MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // encodedPath leaves out the query string, so /a?x=1 and /a share an answer.
                List<MockResponse> answer = answers.get(request.getRequestUrl().encodedPath());
                if (answer == null) return new MockResponse().setResponseCode(404);
                // With two answers queued, the first request removes and gets the first one; the
                // second and every later request get the remaining one.
                return answer.size() > 1 ? answer.remove(0) : answer.get(0);
            }
        });
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        // Binds exactly that port, so start throws if the port is taken, for instance by an
        // earlier ApiServer that was not closed.
        server.start(HttpUrl.get(baseUrl).port());
    }

    /** Answers the path so from now on. */
    public ApiServer answer(String path, int code, String body) {
        // Replaces any earlier answers for the path, including a redirect.
        answers.put(path, new CopyOnWriteArrayList<MockResponse>());
        return then(path, code, body);
    }

    /** Queues an answer behind the path's others; the last one stays. */
    public ApiServer then(String path, int code, String body) {
        // Throws NullPointerException if the path has no list yet, so a path must first be set
        // with answer or redirect.
        answers.get(path).add(new MockResponse().setResponseCode(code).setBody(body));
        return this;
    }

    public ApiServer redirect(String path, String location) {
        answers.put(path, new CopyOnWriteArrayList<>(Collections.singletonList(
                new MockResponse().setResponseCode(302).setHeader("Location", location))));
        return this;
    }

    public ApiServer territory(String host) {
        // For host h the body is {"url":"h"}, a bare host with no scheme.
        return answer("/territories/url/current", 200, "{\"url\":\"" + host + "\"}");
    }

    public ApiServer minVersion(int value) {
        // For value 3 the body is {"minVersion":{"value":3}}.
        return answer("/app/android/min-version", 200, "{\"minVersion\":{\"value\":" + value + "}}");
    }

    public int count(String path) {
        int n = 0;
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) n++;
        }
        return n;
    }

    /** Lets the main Looper run until the condition holds, as the API's replies land. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time; each idle() runs the tasks already posted to the main Looper,
        // such as callbacks posted from OkHttp threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Sleeps between checks so responses on the server and OkHttp threads can arrive
            // before the next idle().
            Thread.sleep(10);
        }
    }

    public void close() throws IOException {
        server.shutdown();
    }
}
