/*
 * Drives a single web-page screen. Connectivity, the app's minimum-version check and territory
 * lookups decide whether the view shows web content, an error state or an update dialog, and which
 * URL it loads. Startup goes through loadBaseUrl, which proceeds only after a supported-version
 * result and then picks a deep-link or standard start. Navigation clicks re-check connectivity and
 * the current territory before acting, and fall back to loadBaseUrl when the lookup fails. Page
 * start and finish events toggle sharing and the navigation button state. The view must be a
 * WebActivity, because connectivity and the launch intent are read by casting it.
 */
package com.lanmedex.webActivity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lanmedex.Util;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.model.Territory;
import com.lanmedex.sharePageRepo.SharePage;

import java.net.MalformedURLException;

public class WebActivityPresenter implements ActionListenerWebActivity {
    protected WebActivityViewInterface viewInterface;
    /**
     * Passed with every loadUrl call, so each page load carries the same user agent addition.
     */
    protected String userAgentExtension;
    protected MinVersionRepoInterface minApiVersionRepository;
    protected CurrentTerritoryRepo currentTerritoryRepo;
    protected CurrentTerritoryDeepLinkRepo deepLinkTerritoryRepo;
    protected SharePage sharePage;

    public WebActivityPresenter(WebActivityViewInterface viewInterface,
                                CurrentTerritoryDeepLinkRepo deepLinkTerritoryRepo,
                                CurrentTerritoryRepo currentTerritoryRepo,
                                MinVersionRepoInterface minApiVersionRepository,
                                SharePage sharePage,
                                String userAgentExtension) {
        this.viewInterface = viewInterface;
        this.userAgentExtension = userAgentExtension;
        this.minApiVersionRepository = minApiVersionRepository;
        this.currentTerritoryRepo = currentTerritoryRepo;
        this.deepLinkTerritoryRepo = deepLinkTerritoryRepo;
        this.sharePage = sharePage;
    }

    public void clickBackButton(View view) {
        // The cast assumes the view is a WebActivity; any other implementation throws
        // ClassCastException here.
        boolean online = ((WebActivity) viewInterface).isOnline((WebActivity) viewInterface);
        if (online) {
            // The territory lookup acts as a gate: navigation happens only once a current
            // territory loads. A failed lookup restarts from the activity's launch intent through
            // loadBaseUrl instead of going back.
            currentTerritoryRepo.getCurrentTerritory(new CurrentTerritoryRepo.LoadCurrentTerritory<Territory, Throwable>() {
                @Override
                public void onTerritoryLoad(Territory territory) {
                    viewInterface.showWebContents();
                    viewInterface.backWebView();
                }

                @Override
                public void onFailure(Throwable e) {
                    loadBaseUrl(((WebActivity) viewInterface).getIntent());
                }
            });
        } else {
            // When offline, no navigation is attempted and the error state is shown instead.
            viewInterface.showErrorContents();
        }
    }

    public void clickForwardButton(View view) {
        boolean online = ((WebActivity) viewInterface).isOnline((WebActivity) viewInterface);
        if (online) {
            // Same gate as clickBackButton, but it steps forward in the web view's history on
            // success.
            currentTerritoryRepo.getCurrentTerritory(new CurrentTerritoryRepo.LoadCurrentTerritory<Territory, Throwable>() {
                @Override
                public void onTerritoryLoad(Territory territory) {
                    viewInterface.showWebContents();
                    viewInterface.forwardWebView();
                }

                @Override
                public void onFailure(Throwable e) {
                    loadBaseUrl(((WebActivity) viewInterface).getIntent());
                }
            });
        } else {
            viewInterface.showErrorContents();
        }
    }

    public void clickRefreshButton(View view) {
        boolean online = ((WebActivity) viewInterface).isOnline((WebActivity) viewInterface);
        if (online) {
            // Same gate as clickBackButton, but it reloads the current page on success.
            currentTerritoryRepo.getCurrentTerritory(new CurrentTerritoryRepo.LoadCurrentTerritory<Territory, Throwable>() {
                @Override
                public void onTerritoryLoad(Territory territory) {
                    viewInterface.showWebContents();
                    viewInterface.refreshWebView();
                }

                @Override
                public void onFailure(Throwable e) {
                    loadBaseUrl(((WebActivity) viewInterface).getIntent());
                }
            });
        } else {
            viewInterface.showErrorContents();
        }
    }

    public void onReceivedWebViewError() {
        // The visible state depends on connectivity alone, so a page error while the network is up
        // still leaves the web contents showing.
        boolean online = ((WebActivity) viewInterface).isOnline((WebActivity) viewInterface);
        if (!online) {
            viewInterface.showErrorContents();
        } else {
            viewInterface.showWebContents();
        }
        viewInterface.refreshNavigationButtonsState();
    }

    @Override
    public void onPageFinished(String url) {
        // Sharing is decided per finished URL, so the share action follows whichever page the web
        // view ends on.
        final boolean linkSharable = sharePage.isLinkSharable(url);
        if (linkSharable) {
            viewInterface.enableShare();
        } else {
            viewInterface.disableShare();
        }
        viewInterface.refreshNavigationButtonsState();
    }

    @Override
    public void clickSharePage(View view, String pageUrl) {
        final boolean linkSharable = sharePage.isLinkSharable(pageUrl);
        if (linkSharable) {
            // A MalformedURLException while building the link is only printed, so the tap then
            // shares nothing.
            try {
                final String sharableLink = sharePage.getSharableLink(pageUrl);
                viewInterface.sharePage(sharableLink);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageStarted(String pageUrl) {
        // Share stays off while a page loads, until onPageFinished re-checks the new URL.
        viewInterface.disableShare();
        viewInterface.refreshNavigationButtonsState();
    }

    public void setProgressChanges(int newProgress) {
        viewInterface.setProgressChanges(newProgress);
    }

    public void loadBaseUrl(final Intent intent) {
        try {
            // The version check comes first; with an unsupported version only the update dialog is
            // shown and no URL is loaded.
            minApiVersionRepository.isVersionSupported(new MinVersionRepoInterface.UpdateApp() {
                @Override
                public void unsupportedVersion() {
                    viewInterface.showUpdateDialog();
                }

                @Override
                public void supportedVersion() {
                    viewInterface.dismissUpdateDialog();

                    // A launch intent counts as a deep link when Util.readDataFromEvent returns
                    // non-null data for it.
                    boolean isDeepLink = isDeepLink(intent);
                    if (!isDeepLink) {
                        standardStartScenario();
                    } else {
                        final String deepLinkUrl = Util.readDataFromEvent(intent);
                        deepLinkStartScenario(deepLinkUrl);
                    }
                }
            });

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void onResume() {
        // Repeats the version check on each resume so the update dialog appears or clears, without
        // reloading the page.
        minApiVersionRepository.isVersionSupported(new MinVersionRepoInterface.UpdateApp() {
            @Override
            public void unsupportedVersion() {
                viewInterface.showUpdateDialog();
            }

            @Override
            public void supportedVersion() {
                viewInterface.dismissUpdateDialog();
            }
        });
    }

    /**
     * A true return means the app handled the URL and the web view must not load it. tel: and
     * mailto: links are handed to the view's call or mail and return true. Any other URL returns
     * false when online, so the web view loads it, and true when offline, which blocks the load
     * while the error state shows.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url, boolean shouldOverride) {
        boolean urlOverrided = true;
        if (url.startsWith("tel:")) {
            viewInterface.call(url);
        } else if (url.startsWith("mailto:")) {
            viewInterface.mail(url);
        } else {
            boolean online = ((WebActivity) viewInterface).isOnline((WebActivity) viewInterface);
            if (!online) {
                viewInterface.showErrorContents();
            } else {
                viewInterface.showWebContents();
            }
            viewInterface.refreshNavigationButtonsState();
            urlOverrided = !online;
        }
        return urlOverrided;
    }

    public void deepLinkStartScenario(final String deepLinkUrl) {
        viewInterface.showWebContents();
        // The deep link URL is loaded straight away, before its territory is known; the territory
        // lookup for that URL runs after it.
        viewInterface.loadUrl(deepLinkUrl, userAgentExtension);
        deepLinkTerritoryRepo.setUrl(deepLinkUrl);
        deepLinkTerritoryRepo.getCurrentTerritory(new CurrentTerritoryDeepLinkRepo.LoadCurrentTerritory<Territory, Throwable>() {
            @Override
            public void onTerritoryLoad(Territory territory) {
                // A territory resolved from the deep link is stored through the deep-link repo.
                deepLinkTerritoryRepo.saveTerritory(territory);
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
                // On any failure, including a null error, this falls back to the standard start,
                // whose loadUrl replaces the deep link page with the current territory's URL.
                standardStartScenario();
            }
        });
    }

    public void standardStartScenario() {
        // Loads the current territory's URL. When no territory can be loaded there is nothing to
        // show, so the error contents and an API error appear.
        currentTerritoryRepo.getCurrentTerritory(new CurrentTerritoryRepo.LoadCurrentTerritory<Territory, Throwable>() {
            @Override
            public void onTerritoryLoad(Territory territory) {
                viewInterface.showWebContents();
                viewInterface.loadUrl(territory.getUrl(), userAgentExtension);
            }

            @Override
            public void onFailure(Throwable e) {
                viewInterface.showErrorContents();
                viewInterface.showApiError();
            }
        });
    }

    public boolean isDeepLink(Intent intent) {
        final String url = Util.readDataFromEvent(intent);
        return url != null;
    }
}
