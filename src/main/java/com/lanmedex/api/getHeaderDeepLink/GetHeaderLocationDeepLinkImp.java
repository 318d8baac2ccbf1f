/*
 * Turns a link into the address it redirects to. loadUrl enqueues a GET on the injected client and
 * reads the Location header on OkHttp's callback thread. It then posts either that value or an
 * error through mainHandler. The injected client decides what is read: if it followed redirects,
 * the header would come from the final response of the chain instead of the 3xx.
 */
package com.lanmedex.api.getHeaderDeepLink;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GETs the url with a client that follows no redirects and passes on the response's Location
 * header. Results arrive on the main thread, since the callers touch views from them.
 */
public class GetHeaderLocationDeepLinkImp implements GetHeaderLocationDeepLink {

    /**
     * Every call goes through this client, so its redirect settings decide whether a 3xx reaches
     * onResponse with its own Location header.
     */
    private OkHttpClient client;
    /**
     * Bound to the main Looper, so posts from any worker thread run on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public GetHeaderLocationDeepLinkImp(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void loadUrl(String url, final LoadUrl<String, Throwable> callback) {

        try {
            // A url OkHttp cannot parse throws here, so the catch below reports it on the caller's
            // thread, before loadUrl returns.
            Request request = new Request.Builder().url(url).build();

            // enqueue returns at once; exactly one of the two callbacks below runs later on an
            // OkHttp thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The status code is not checked. A 302 with the header succeeds, while a 200
                    // or a 404 without it ends in onError. The value is copied into a final local
                    // so the Runnable can carry it after the response is closed.
                    final String location = response.header("Location");
                    // The body is never read; closing releases the connection.
                    response.close();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (location != null) {
                                callback.onUrlLoad(location);
                            } else {
                                callback.onError(new Exception("no Location header in the response"));
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, final IOException e) {
                    // Connection failures, timeouts and cancellation all arrive here as the
                    // IOException, which reaches the caller unchanged.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            });

        } catch (Exception e) {

            // Only failures while building or enqueueing the request land here. For these, onError
            // runs synchronously on the calling thread, not through mainHandler.
            e.printStackTrace();
            callback.onError(e);

        }

    }
}
