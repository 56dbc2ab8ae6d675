/*
 * Handles the ad dialog's accept button. It opens the market page for the ad's link, stores
 * showAfterXStarts + 1 under the ad's preference key so shouldShowAd never matches it again, and
 * closes the activity.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.content.SharedPreferences;
import android.view.View;

class YesClickListener implements View.OnClickListener {
    final RemoteAdActivity activity;
    final AdvertisedApp ad;
    final SharedPreferences preferences;

    YesClickListener(RemoteAdActivity activity,AdvertisedApp ad,SharedPreferences preferences) {
        this.activity = activity;
        this.ad = ad;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        RemoteAdActivity.openMarket(activity,ad.appLink);
        RemoteAdActivity.storeInt(preferences, ad.sharedPrefKey,
                ad.showAfterXStarts + 1);
        activity.closeActivity();
    }
}
