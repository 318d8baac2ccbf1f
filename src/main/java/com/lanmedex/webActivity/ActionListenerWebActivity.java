/*
 * Callbacks a web screen exposes for WebView events such as page loading, progress, errors and URL
 * overrides, and for toolbar clicks including share, refresh, forward and back.
 */
package com.lanmedex.webActivity;

import android.view.View;
import android.webkit.WebView;

public interface ActionListenerWebActivity {
    boolean shouldOverrideUrlLoading(WebView view, String url, boolean shouldOverride);

    void setProgressChanges(int progress);

    void onPageFinished(String currentUrl);

    void onReceivedWebViewError();

    void onPageStarted(String newUrl);

    void clickSharePage(View view, String catalogShareUrl);

    void clickRefreshButton(View view);

    void clickForwardButton(View view);

    void clickBackButton(View view);

    void onResume();
}
