package com.lanmedex.sharePageRepo;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A class designed to determine if the page is opened via a social network extracts the
 * corresponding link
 */
public class SharePageImplementation implements SharePage {

    private String shareUrl;

    //Returns the link that getSharableLink extracted last
    public String getShareUrl() {
        return shareUrl;
    }

    //This method with the help of regular expressions to determine if the link where we are now
    // is on this page.
    @Override
    public boolean isLinkSharable(String url) {
        boolean isSharable = false;
        // The whole path must be one segment of lowercase letters, digits, '-' or '*' followed by
        // "/sale". "/shoes/sale" matches, but "/shoes/sale/" and "/a/b/sale" do not.
        String regX = "\\/[a-z0-9\\-*]+\\/sale"; //pattern
        try {
            URL baseUrl = new URL(url);

            boolean isMatches = baseUrl.getPath().matches(regX); //check url with pattern

            // A URL with a fragment is never sharable, even when its path matches.
            if (baseUrl.getRef() == null && isMatches) {
                isSharable = true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return isSharable;
    }

    //This method extracts the currently used link
    @Override
    public String getSharableLink(String url) throws MalformedURLException {
        try {
            URL baseUrl = new URL(url);
            String query = baseUrl.getQuery();

            //remove query params for link
            if (query != null && !query.equals("")) {
                url = url.replace("?" + query, "");
            }
            shareUrl = url;
            return url;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Rethrown after logging, so callers still see the malformed URL.
            throw e;
        }
    }
}
