/*
 * Builds the shared app-list and app-wall screens with Robolectric. It checks what the list shows,
 * where a tap leads, when the wall's progress dialog closes and which links leave the web view.
 */
package com.blogspot.lanrotec.sharedextensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    @Test
    public void appListLeavesThisAppOutAndATapOpensTheAppsMarketPage() {
        AppAdsActivity activity = Robolectric.buildActivity(AppAdsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.appAdsListView);
        // One entry of AppList.ads, this app's own, is left out of the list.
        assertEquals(AppList.ads.length - 1, list.getCount());
        assertEquals("Placeholder App", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

        shadowOf(list).performItemClick(0);
        // Row 0 maps to ads[1], which shows that the left-out entry is the first one.
        assertEquals("market://details?id=" + AppList.ads[1].url, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void appWallLoadsItsPageClosesTheProgressAndSendsMarketLinksToTheSystem() {
        String wall = "http://127.0.0.1/appwall.html";
        LeadboltAppWallHTMLActivity activity = Robolectric.buildActivity(LeadboltAppWallHTMLActivity.class,
                new Intent().putExtra("LeadboltAppWallLink", wall)).setup().get();
        WebView webView = activity.findViewById(R.id.leadboltWebView);
        // Robolectric's WebView fetches nothing; it only records the URL it was asked to load.
        assertEquals(wall, shadowOf(webView).getLastLoadedUrl());

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // At 60 the dialog stays up; at 100 it closes.
        webView.getWebChromeClient().onProgressChanged(webView, 60);
        assertTrue(progress.isShowing());
        webView.getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(progress.isShowing());

        // Returning false keeps ordinary pages in the web view; a market link returns true and is
        // handed to the system as an ACTION_VIEW intent.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/page2.html"));
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=com.example.app"));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.app", market.getDataString());
    }
}
