/*
 * Wraps the url string that loadDeepLinkUrl passes to postUrlToDecode.
 */
package com.lanmedex.api.deepLinkTerritoriesApi;

public class RequestModel {
    String url;

    public RequestModel(String url) {
        this.url = url;
    }
}
