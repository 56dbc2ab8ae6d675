package com.blogspot.lanrotec.sharedextensions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the app wall's own pages in the WebView and hands a link that leads elsewhere, such as a
 * market link, to the system.
 */
class LeadboltWebViewClient extends WebViewClient {
    final Activity activity;
    final String link;

    LeadboltWebViewClient(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Returning false lets the WebView load a same-host page itself. Any other host goes to
        // whichever app handles ACTION_VIEW.
        if (Uri.parse(link).getHost().equals(uri.getHost())) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
