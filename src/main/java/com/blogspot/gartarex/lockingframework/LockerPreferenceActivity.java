package com.blogspot.gartarex.lockingframework;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen of the lock screen: shows the preferences, starts LockerService, then hands over
 * to launchLocker.
 */
public abstract class LockerPreferenceActivity extends PreferenceActivity {

    protected abstract void launchLocker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // This runs on every creation of this screen. A service that is already running is not
        // created again, so its receiver is registered only once.
        startService(new Intent(this, LockerService.class));
        launchLocker();
    }
}
