/*
 * Pins down which URLs SharePage treats as sharable and how getSharableLink strips them; it runs
 * as plain JUnit without Robolectric.
 */
package com.lanmedex.sharePageRepo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SharePageImplementationTest {
    private final SharePage sharePage = new SharePageImplementation();

    @Test
    public void onlyOneSegmentBeforeSaleWithoutFragmentIsSharable() {
        // The cases show the rule: exactly one path segment before a final "sale", with a query
        // allowed. A second segment, a trailing slash or a fragment is rejected, and a non-URL
        // gives false rather than an exception.
        assertTrue(sharePage.isLinkSharable("https://uk.example.test/shoes/sale"));
        assertTrue(sharePage.isLinkSharable("https://uk.example.test/shoes/sale?utm=mail"));
        assertFalse(sharePage.isLinkSharable("https://uk.example.test/a/b/sale"));
        assertFalse(sharePage.isLinkSharable("https://uk.example.test/shoes/sale/"));
        assertFalse(sharePage.isLinkSharable("https://uk.example.test/shoes/sale#top"));
        assertFalse(sharePage.isLinkSharable("not a url"));
    }

    @Test
    public void theSharedLinkLosesItsQuery() throws Exception {
        assertEquals("https://uk.example.test/shoes/sale",
                sharePage.getSharableLink("https://uk.example.test/shoes/sale?utm=mail&x=1"));
        assertEquals("https://uk.example.test/shoes/sale",
                sharePage.getSharableLink("https://uk.example.test/shoes/sale"));
        // getSharableLink also keeps its last result, which can be read back through getShareUrl
        // on the implementation class.
        assertEquals("https://uk.example.test/shoes/sale", ((SharePageImplementation) sharePage).getShareUrl());
    }
}
