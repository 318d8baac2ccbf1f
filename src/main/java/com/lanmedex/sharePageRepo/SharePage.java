/*
 * Contract for deciding whether a URL may be shared and for producing the shareable form of it.
 */
package com.lanmedex.sharePageRepo;

import java.net.MalformedURLException;

public interface SharePage {
    boolean isLinkSharable(String url);
    String getSharableLink(String url) throws MalformedURLException;
}
