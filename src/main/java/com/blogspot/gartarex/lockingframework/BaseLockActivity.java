/*
 * Base for a lock screen activity that turns two system broadcasts into calls on its subclass:
 * minute ticks become onClockTick with a formatted time, and battery changes become
 * onBatteryChanged. The receivers live from onCreate to onDestroy, and onResume forces a tick so
 * the clock is current when the screen comes back.
 */
package com.blogspot.gartarex.lockingframework;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Base of a lock screen: while it lives it hands the subclass the minute ticks and the battery
 * changes, received through receivers registered at run time.
 */
public abstract class BaseLockActivity extends Activity {
    public boolean inForeground;

    private final BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tick();
        }
    };

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Percent by integer math: level 150 on scale 200 gives 15000 / 200 = 75. A missing
            // level counts as 0 and a missing scale as 100.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            boolean isCharging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            // Full depends on the status extra only, not on whether power is plugged in.
            boolean isCharged = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
                    == BatteryManager.BATTERY_STATUS_FULL;
            onBatteryChanged(level, isCharging, isCharged);
        }
    };

    protected abstract void onClockTick(String time, Date date);

    protected abstract void onBatteryChanged(int level, boolean isCharging, boolean isCharged);

    protected abstract void onCountsUpdated(int newProtectedCount, int newUnprotectedCount);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Time ticks reach only receivers registered at run time. The battery broadcast is sticky,
        // so the current state arrives right after registering.
        registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tick();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tickReceiver);
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    private void tick() {
        Date now = new Date();
        // Neither pattern pads the hour: 21:05 shows as 21:05 or as 9:05.
        String format = DateFormat.is24HourFormat(this) ? "H:mm" : "h:mm";
        onClockTick(DateFormat.format(format, now).toString(), now);
    }
}
