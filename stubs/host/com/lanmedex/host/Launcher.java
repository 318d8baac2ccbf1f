package com.lanmedex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanmedex.R;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;
import com.lanmedex.webActivity.WebActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stand-in for the device's launcher, with Robolectric as the host: starts the stub API of
 * stubs/api at base_url's port, sends WebActivity the MAIN/LAUNCHER intent, or a VIEW intent when
 * -Dlaunch.url gives a deep link, lets the main Looper run until the API's replies have landed and
 * prints what the screen did. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String port = String.valueOf(Uri.parse(app.getString(R.string.base_url)).getPort());
        Process api = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/api/StubApi.java",
                port, System.getProperty("launch.territory", "uk"), System.getProperty("launch.minVersion", "1"))
                .redirectErrorStream(true).start();
        // Its lines go through this JVM's System.out, which is Maven's channel to the test JVM.
        new Thread(() -> new BufferedReader(new InputStreamReader(api.getInputStream())).lines()
                .forEach(System.out::println)).start();
        try {
            waitForPort(Integer.parseInt(port), api);
            String url = System.getProperty("launch.url", "");
            Intent intent = url.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setClass(app, WebActivity.class);
            WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            WebView webView = activity.findViewById(R.id.web_browser);
            SharedPreferencesSeWrap store = new SharedPreferencesSeWrap(app);

            // The replies have landed when nothing on the screen or in the store changes for a second.
            String seen = "";
            long quietSince = System.currentTimeMillis();
            long end = quietSince + 15000;
            while (System.currentTimeMillis() - quietSince < 1000 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                String now = shadowOf(webView).getLastLoadedUrl() + ShadowDialog.getShownDialogs().size()
                        + store.getTerritoryJson() + store.getMinAppVersion();
                if (!now.equals(seen)) {
                    seen = now;
                    quietSince = System.currentTimeMillis();
                }
                Thread.sleep(50);
            }

            System.out.println("loaded url: " + shadowOf(webView).getLastLoadedUrl());
            System.out.println("user agent: " + webView.getSettings().getUserAgentString());
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (Dialog dialog : dialogs) {
                TextView message = dialog.findViewById(android.R.id.message);
                System.out.println("dialog: " + message.getText());
            }
            System.out.println("saved territory: " + store.getTerritoryJson());
        } finally {
            api.destroy();
            api.waitFor();
        }
    }

    private static void waitForPort(int port, Process api) throws InterruptedException {
        for (int tries = 0; api.isAlive() && tries < 300; tries++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the stub API did not start on port " + port);
    }
}
