/*
 * Loads a web page, whose address comes from a string extra of the launching intent, into a
 * WebView with JavaScript enabled. A progress dialog is shown first and handed to the chrome
 * client.
 */
package com.blogspot.lanrotec.sharedextensions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class LeadboltAppWallHTMLActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leadbolt_appwall_html);
		// Null when the intent carries no extras, which makes the getString call below throw.
		Bundle extras = getIntent().getExtras();
		WebView webView = (WebView) findViewById(R.id.leadboltWebView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		String leadboltAppWallLink = extras.getString("LeadboltAppWallLink");
		// The web client receives the same link that is loaded below.
		webView.setWebViewClient(new LeadboltWebViewClient(this, leadboltAppWallLink));
		// Shown before loading starts; closing it is left to the chrome client that receives it.
		final ProgressDialog progress = new ProgressDialog(this);
		progress.setMessage("Loading... Please wait...");
		progress.show();
		webView.setWebChromeClient(new LeadboltChromeClient(this, progress)); 
		webView.loadUrl(leadboltAppWallLink);
	}
}
