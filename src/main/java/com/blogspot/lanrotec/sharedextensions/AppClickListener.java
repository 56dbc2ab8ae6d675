/*
 * Forwards a tap on a row of the app list to the activity, passing the tapped row's position so
 * the activity can open that app's page.
 */
package com.blogspot.lanrotec.sharedextensions;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the market page of the tapped app.
 */
class AppClickListener implements AdapterView.OnItemClickListener {
    final AppAdsActivity activity;

    AppClickListener(AppAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openAppPage(position);
    }
}
