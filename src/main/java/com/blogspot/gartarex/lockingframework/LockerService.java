/*
 * While this service runs, it listens for the screen turning off and then starts this app's
 * activity for ACTION_LOCK. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.blogspot.gartarex.lockingframework;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * While it runs, brings up the app's lock screen (the activity that declares ACTION_LOCK) each
 * time the screen turns off.
 */
public class LockerService extends Service {
    public static final String ACTION_LOCK = "com.blogspot.gartarex.lockingframework.LOCK";

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Restricting the intent to this package keeps activities of other apps from answering
            // the lock action.
            Intent lock = new Intent(ACTION_LOCK).setPackage(context.getPackageName());
            // A new task flag is needed because the start comes from a receiver's context rather
            // than an activity.
            lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lock);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
