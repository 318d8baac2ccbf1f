/*
 * Runs a browser screen whose WebView, buttons and swipe-to-refresh forward every event to an
 * injected WebActivityPresenter, and implements WebActivityViewInterface so the presenter can call
 * back to load URLs, toggle error contents, update progress and show dialogs. onCreate binds
 * views, assembles the dependency graph from application-wide components, injects the presenter,
 * wires the clients and listeners, then loads the base URL from the launching intent. onNewIntent
 * repeats that load when a new intent carries data. A scroll listener added in onStart and removed
 * in onStop enables pull-to-refresh only while the page is at its top.
 */
package com.lanmedex.webActivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.lanmedex.LanmeDexApplication;
import com.lanmedex.R;
import com.lanmedex.currentTerritoryRepo.inject.CurrentTerritoryRepoComponent;
import com.lanmedex.currentTerritoryRepo.inject.CurrentTerritoryRepoModule;
import com.lanmedex.currentTerritoryRepo.inject.DaggerCurrentTerritoryRepoComponent;
import com.lanmedex.deepLinkRepo.inject.CurrentTerritoryDeepLinkRepoComponent;
import com.lanmedex.deepLinkRepo.inject.CurrentTerritoryDeepLinkRepoModule;
import com.lanmedex.deepLinkRepo.inject.DaggerCurrentTerritoryDeepLinkRepoComponent;
import com.lanmedex.minVersionRepo.injection.DaggerMinVersionComponent;
import com.lanmedex.minVersionRepo.injection.MinVersionComponent;
import com.lanmedex.minVersionRepo.injection.MinVersionModule;
import com.lanmedex.sharePageRepo.injection.DaggerSharePageComponent;
import com.lanmedex.sharePageRepo.injection.SharePageComponent;
import com.lanmedex.sharePageRepo.injection.SharePageModule;
import com.lanmedex.webActivity.Injection.DaggerWebActivityComponent;
import com.lanmedex.webActivity.Injection.WebActivityComponent;
import com.lanmedex.webActivity.Injection.WebActivityModule;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

/**
 * Full-screen browser activity. The presenter makes the navigation and loading decisions,
 * and this class carries them out on the WebView and the controls around it.
 */
public class WebActivity extends AppCompatActivity implements WebActivityViewInterface {

    @BindView(R.id.web_browser)
    WebView myWebView;

    @BindView(R.id.error_contents)
    View myErrorContents;

    @BindView(R.id.back_button)
    ImageButton back_button;

    @BindView(R.id.forward_button)
    ImageButton forward_button;

    @BindView(R.id.refresh_button)
    ImageButton refresh_button;

    @BindView(R.id.share_button)
    ImageButton share_button;

    @BindView(R.id.error_message_1)
    TextView error_message_1;

    @BindView(R.id.error_message_2)
    TextView error_message_2;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.webViewProgressBar)
    ContentLoadingProgressBar webViewProgressBar;

    /**
     * Null until injectController.inject runs in onCreate; every listener installed there calls
     * it.
     */
    @Inject
    WebActivityPresenter presenter;

    /**
     * Holds only the update dialog, so showUpdateDialog can avoid stacking a second copy and
     * dismissUpdateDialog can close it.
     */
    private AlertDialog alertDialog;
    /**
     * Kept so onStop removes the very instance onStart added; a fresh listener is created on each
     * start.
     */
    ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;

    public boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // False when no network is active at all; true only when the active network reports itself
        // connected.
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);

        Crashlytics crashlyticsKit = new Crashlytics();
        Fabric.with(this, crashlyticsKit);

        // Must run before the typeface and listener setup below, which dereference the bound
        // fields.
        ButterKnife.bind(this);

        // Four feature components are built from the application's shared components and then fed
        // into the WebActivityComponent below.
        CurrentTerritoryRepoComponent currentTerritoryRepoComponent = DaggerCurrentTerritoryRepoComponent
                .builder()
                .apiComponent(LanmeDexApplication.getsApi())
                .networkComponent(LanmeDexApplication.getsNetworkComponent())
                .sharedPreferencesComponent(LanmeDexApplication.getSharedPreferencesComponent())
                .currentTerritoryRepoModule(new CurrentTerritoryRepoModule())
                .build();

        MinVersionComponent minVersionComponent = DaggerMinVersionComponent
                .builder()
                .minVersionModule(new MinVersionModule())
                .applicationComponent(LanmeDexApplication.getApplicationComponent())
                .apiComponent(LanmeDexApplication.getsApi())
                .sharedPreferencesComponent(LanmeDexApplication.getSharedPreferencesComponent())
                .build();

        CurrentTerritoryDeepLinkRepoComponent currentTerritoryDeepLinkRepoComponent = DaggerCurrentTerritoryDeepLinkRepoComponent
                .builder()
                .apiComponent(LanmeDexApplication.getsApi())
                .applicationComponent(LanmeDexApplication.getApplicationComponent())
                .networkComponent(LanmeDexApplication.getsNetworkComponent())
                .sharedPreferencesComponent(LanmeDexApplication.getSharedPreferencesComponent())
                .currentTerritoryDeepLinkRepoModule(new CurrentTerritoryDeepLinkRepoModule())
                .build();

        SharePageComponent sharePageComponent = DaggerSharePageComponent
                .builder()
                .sharePageModule(new SharePageModule())
                .build();

        // This activity is passed into WebActivityModule when the component that injects the
        // presenter is built.
        WebActivityComponent injectController = DaggerWebActivityComponent
                .builder()
                .sharePageComponent(sharePageComponent)
                .currentTerritoryRepoComponent(currentTerritoryRepoComponent)
                .minVersionComponent(minVersionComponent)
                .currentTerritoryDeepLinkRepoComponent(currentTerritoryDeepLinkRepoComponent)
                .apiComponent(LanmeDexApplication.getsApi())
                .webActivityModule(new WebActivityModule(this))
                .build();


        // Fills presenter. It must run before any callback or loadBaseUrl below can reach the presenter.
        injectController.inject(this);

        // The font is loaded from assets on each onCreate and applied only to the two error
        // message texts.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/opensans_regular.ttf");
        error_message_1.setTypeface(typeFace);
        error_message_2.setTypeface(typeFace);

        WebViewClient wc = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                presenter.onPageStarted(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default WebViewClient answer is passed to the presenter, whose return value
                // is final; returning true stops the WebView from loading the URL itself.
                boolean shouldOverride = super.shouldOverrideUrlLoading(view, url);
                return presenter.shouldOverrideUrlLoading(view, url, shouldOverride);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The spinner stops for any error, but only timeouts and failed host lookups reach
                // the presenter; for example, ERROR_CONNECT leaves the page as it is.
                WebActivity.this.setProgressIndicator(false);

                if(errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) {
                    presenter.onReceivedWebViewError();
                }
            }

            @Override
            @TargetApi(23)
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError error) {
                WebActivity.this.setProgressIndicator(false);

                // Applies the same filter as the older overload, reading the code from
                // WebResourceError; any other error goes to the default handling.
                if(error.getErrorCode() == ERROR_TIMEOUT || error.getErrorCode() == ERROR_HOST_LOOKUP) {
                    presenter.onReceivedWebViewError();
                }
                else {
                    super.onReceivedError(view, req, error);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The presenter sees the finished URL first, and the spinner is switched off
                // afterwards.
                presenter.onPageFinished(url);
                WebActivity.this.setProgressIndicator(false);
                super.onPageFinished(view, url);
            }

        };

        myWebView.setWebViewClient(wc);
        // Without multiple-window support the WebView does not call onCreateWindow below, and
        // links that ask for a new window open in place.
        myWebView.getSettings().setSupportMultipleWindows(true);

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The URL is taken from the last hit test, meaning the element the user touched,
                // not from resultMsg; a window opened without a touched link opens nothing.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                if (data == null) {
                    // Returning false tells the WebView that no new window was created.
                    return false;
                }
                Context context = view.getContext();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                // The link is handed to another app through ACTION_VIEW instead of a new WebView
                // window, so false is still returned.
                context.startActivity(browserIntent);
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress from 0 to 100 goes through the presenter, which decides whether to call
                // setProgressChanges.
                presenter.setProgressChanges(newProgress);
            }

        });

        WebSettings webSettings = myWebView.getSettings();
        // Pages get JavaScript and DOM storage; without DOM storage, scripts that use localStorage
        // fail.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.clickBackButton(view);
            }
        });

        forward_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.clickForwardButton(view);
            }
        });

        refresh_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.clickRefreshButton(view);
            }
        });

        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current URL is read at click time and is null if no page has loaded yet.
                presenter.clickSharePage(view, WebActivity.this.myWebView.getUrl());
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh takes the same presenter path as the refresh button but passes a
                // null view.
                presenter.clickRefreshButton(null);
            }
        });


        // The spinner is shown before the first load and is cleared by onPageFinished or by an
        // error callback.
        setProgressIndicator(true);
        presenter.loadBaseUrl(getIntent());
        showWebContents();
    }

    @Override
    public void call(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in. The string is parsed as it
        // stands, so it must already be a tel: URI.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(number)));
    }

    @Override
    public void mail(String mailTo) {
        // mailTo is parsed as it stands, so it must already be a mailto: URI for ACTION_SENDTO to
        // find a mail app.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents without data are ignored, so relaunching the activity with no URI keeps the
        // current page.
        if (intent.getData() != null) {
            setProgressIndicator(true);

            presenter.loadBaseUrl(intent);
            showWebContents();
        }
    }

    @Override
    protected void onStart() {
        // The swipe layout is enabled only while the WebView is scrolled to the top: a scrollY of
        // 0 enables it and a scrollY of 120 disables it, so scrolling up inside the page does not
        // trigger a refresh.
        swipeLayout.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (myWebView.getScrollY() == 0) {
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setEnabled(false);
                }
            }
        });
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The presenter is told before the framework's own resume handling runs.
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The Back key walks the WebView's history first and leaves the activity only when there
        // is nothing to go back to.
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showErrorContents() {
        setProgressIndicator(false);

        // INVISIBLE rather than GONE keeps the WebView's size. The checks only switch between
        // VISIBLE and INVISIBLE, so a view set to GONE elsewhere stays GONE.
        if (myWebView.getVisibility() == View.VISIBLE)
            myWebView.setVisibility(View.INVISIBLE);

        if (myErrorContents.getVisibility() == View.INVISIBLE)
            myErrorContents.setVisibility(View.VISIBLE);
    }

    @Override
    public void showApiError() {
        setProgressIndicator(false);

        // A new dialog is built on each call and not stored in alertDialog, so dismissUpdateDialog
        // does not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.api_error)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showUpdateDialog() {
        // A new update dialog is built only when none exists or the last one is no longer showing,
        // so repeated calls show one copy.
        if (alertDialog == null || !alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String message = getString(R.string.app_update_text);

            builder
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The OK button opens the app's listing through a market: URI; the
                            // dialog cannot be cancelled with Back or by touching outside it.
                            final String appPackageName = "market://details?id=com.lanmedex";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(appPackageName));
                            startActivity(intent);
                        }
                    }).setCancelable(false);

            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void dismissUpdateDialog() {
        try {
            // Closes the last update dialog created, whether or not it is still showing.
            if (alertDialog != null)
                alertDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showWebContents() {
        // Mirror of showErrorContents, again switching only between VISIBLE and INVISIBLE.
        if (myErrorContents.getVisibility() == View.VISIBLE)
            myErrorContents.setVisibility(View.INVISIBLE);

        if (myWebView.getVisibility() == View.INVISIBLE)
            myWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshWebView() {
        // The spinner turns on before the reload and is turned off by onPageFinished or an error
        // callback.
        setProgressIndicator(true);

        myWebView.reload();
    }

    @Override
    public void setProgressIndicator(final boolean progressStatus) {
        try {
            // Posting to the view's message queue lets WebView callbacks and presenter code call
            // this, and the change is applied after any pending layout pass.
            swipeLayout.post(new Runnable() {
                @Override public void run() {
                    swipeLayout.setRefreshing(progressStatus);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setProgressChanges(int progressStatus) {
        // At 100 the bar is hidden with GONE; any other value shows it, so 45 shows the bar at 45.
        webViewProgressBar.setVisibility(progressStatus == 100 ? View.GONE : View.VISIBLE);
        webViewProgressBar.setProgress(progressStatus);
    }

    @Override
    public void forwardWebView() {
        // The spinner starts only when a forward step exists, so a click with no history does not
        // leave it spinning.
        if (myWebView.canGoForward()) {
            setProgressIndicator(true);
            myWebView.goForward();
        }
    }

    @Override
    public void backWebView() {
        // Same guard as forwardWebView, applied to backward history.
        if (myWebView.canGoBack()) {
            setProgressIndicator(true);
            myWebView.goBack();
        }
    }

    @Override
    public void loadUrl(final String url, final String jsonHeaderExtension) {
        // Posted to the WebView's queue because WebView methods must run on the thread that
        // created it.
        myWebView.post(new Runnable() {
            @Override
            public void run() {
                // The suffix is taken off the current user agent before it is added, so it stands once.
                String userAgentString = myWebView.getSettings().getUserAgentString().replace(" " + jsonHeaderExtension, "");
                // For agent "A" and suffix "S", the first call gives "A S" and a later call strips
                // " S" and gives "A S" again.
                myWebView.getSettings().setUserAgentString(userAgentString + " " + jsonHeaderExtension);

                // The user agent is set before the load starts, so this request already carries
                // the suffix.
                myWebView.loadUrl(url);
            }
        });
    }

    @Override
    public void disableShare() {
        // Only the share button is affected; the share listener stays attached, and a disabled
        // button receives no clicks.
        share_button.setEnabled(false);
    }

    @Override
    public void enableShare() {
        share_button.setEnabled(true);
    }

    @Override
    public void sharePage(String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");
        // A chooser is always shown, titled from share_to, so the user picks the target app each
        // time.
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_to)));
    }

    @Override
    public void refreshNavigationButtonsState() {
        // The buttons reflect the WebView's history only at the moment of this call and do not
        // update on their own.
        back_button.setEnabled(myWebView.canGoBack());
        forward_button.setEnabled(myWebView.canGoForward());
    }

    @Override
    protected void onStop() {
        // Removes the instance stored by onStart, so each start's listener is removed at the
        // matching stop.
        swipeLayout.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onStop();
    }

}
