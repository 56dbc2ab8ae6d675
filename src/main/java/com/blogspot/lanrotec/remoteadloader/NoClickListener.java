/*
 * Handles the ad dialog's decline button. It writes 1 under the ad's preference key, which
 * restarts the counter that shouldShowAd raises toward showAfterXStarts, then closes the activity.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.content.SharedPreferences;
import android.view.View;

class NoClickListener implements View.OnClickListener {
    final RemoteAdActivity activity;
    final SharedPreferences preferences;
    final AdvertisedApp ad;

    NoClickListener(RemoteAdActivity activity,SharedPreferences preferences,AdvertisedApp ad) {
        this.activity = activity;
        this.preferences = preferences;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        RemoteAdActivity.storeInt(preferences, ad.sharedPrefKey, 1);
        activity.closeActivity();
    }
}
