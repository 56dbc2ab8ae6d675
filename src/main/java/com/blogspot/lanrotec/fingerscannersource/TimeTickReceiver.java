package com.blogspot.lanrotec.fingerscannersource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the old lock screen's clock on each minute tick.
 */
class TimeTickReceiver extends BroadcastReceiver {
    final OldLockerActivityOld activity;

    TimeTickReceiver(OldLockerActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Arrives once a minute, only while this receiver is registered at run time.
        activity.refreshClock();
    }
}
