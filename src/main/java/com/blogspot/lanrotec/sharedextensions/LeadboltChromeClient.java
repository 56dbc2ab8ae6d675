/*
 * Watches a WebView's page load progress and dismisses the given progress dialog when the load
 * reports 100 percent, so the dialog covers the page until it has finished loading.
 */
package com.blogspot.lanrotec.sharedextensions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Closes the loading dialog once the app wall's page has loaded.
 */
class LeadboltChromeClient extends WebChromeClient {
    final ProgressDialog progress;

    LeadboltChromeClient(Activity activity, ProgressDialog progress) {
        this.progress = progress;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            progress.dismiss();
        }
    }
}
