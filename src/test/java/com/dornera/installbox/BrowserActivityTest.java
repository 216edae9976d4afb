/*
 * Drives BrowserActivity under Robolectric. open builds the activity with an address in the "网址"
 * extra, and each test then inspects the WebView through its shadow. One test feeds a title to the
 * web chrome client and reads it back from the action bar. The other flips the shadow's
 * back-history flag to check that back first steps back in the WebView, and closes the screen only
 * once no history is left.
 */
package com.dornera.installbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private BrowserActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        intent.putExtra("网址", "https://m.baidu.com/");
        // setup() takes the activity through create, start and resume, so the page load has
        // already been issued by the time a test reads getLastLoadedUrl.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheGivenAddressAndShowsThePageTitle() {
        BrowserActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://m.baidu.com/", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "百度一下");
        assertEquals("百度一下", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void backGoesBackInTheHistoryThenCloses() {
        BrowserActivity activity = open();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.web_view));
        // With history available, one back press must go back in the WebView and leave the
        // activity running; only the later press with no history may finish it.
        webView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
