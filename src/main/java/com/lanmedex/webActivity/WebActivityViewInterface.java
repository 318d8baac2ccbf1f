/*
 * Operations the presenter calls on the screen: switching between web and error contents, the
 * update dialog, URL loads with a user agent extension, history navigation, sharing, and dialing
 * or mailing links.
 */
package com.lanmedex.webActivity;

public interface WebActivityViewInterface {
    void showUpdateDialog();
    void dismissUpdateDialog();
    void setProgressChanges(int newProgress);
    void call(String url);
    void mail(String url);
    void showWebContents();
    void showErrorContents();
    void loadUrl(String domain, String userAgentExtension);
    void showApiError();
    void disableShare();
    void enableShare();
    void setProgressIndicator(boolean enabled);
    void refreshWebView();
    void backWebView();
    void forwardWebView();
    void refreshNavigationButtonsState();
    void sharePage(String url);
}
