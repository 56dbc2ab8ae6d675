/*
 * Shows the entries of AppList.ads, without the one for this app, in a ListView through
 * AppAdAdapter, and opens the store page of a tapped entry. The filtered list is what openAppPage
 * indexes, so list positions match it.
 */
package com.blogspot.lanrotec.sharedextensions;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.blogspot.lanrotec.remoteadloader.RemoteAdActivity;

import java.util.ArrayList;

public class AppAdsActivity extends Activity {
	private ListView appsListView;
	private ArrayList<AppAd> apps;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_ads);
		
		appsListView = (ListView) findViewById(R.id.appAdsListView);
		apps = new ArrayList<AppAd>();
		
		// Leave out the entry that points at this app itself
		for(int i = 0; i < AppList.ads.length; i++)
		{
			AppAd app = AppList.ads[i];
			// Only the text before the first "&" is compared: "pkg.name&ref=x" matches the package
			// "pkg.name".
			if(!app.url.split("&")[0].equals(getPackageName()))
				apps.add(app);
		}
		
		AppAdAdapter appAdAdapter = new AppAdAdapter(this, this, apps);
		appsListView.setAdapter(appAdAdapter);
		
		appsListView.setOnItemClickListener(new AppClickListener(this));
	}	
	
	/**
	 * i is a position in the filtered list; a value outside it throws IndexOutOfBoundsException.
	 */
	final void openAppPage(int i)
	{
		RemoteAdActivity.openMarket(this, apps.get(i).url);
	}
}
