package com.lanmedex.model;

/**
 * A territory site as the API and the local store give it. The API sends its url without a
 * scheme; the data sources put "https://" before it.
 */
public class Territory {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
