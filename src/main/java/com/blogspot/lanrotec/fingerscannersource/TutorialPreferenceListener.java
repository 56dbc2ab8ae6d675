package com.blogspot.lanrotec.fingerscannersource;

import android.content.Intent;
import android.preference.Preference;

/**
 * Opens TutorialActivity when the tutorial preference is clicked.
 */
class TutorialPreferenceListener
            implements Preference.OnPreferenceClickListener
{
    final SettingsActivity  settingsActivity;

    TutorialPreferenceListener(SettingsActivity settingsActivity)
    {
        this.settingsActivity = settingsActivity;
    }

    @Override
public
    boolean onPreferenceClick(Preference preference)
    {
        final Intent intent = new Intent(settingsActivity, TutorialActivity.class);

        settingsActivity.startActivity(intent);
        // Returns true to mark the click as handled.
        return true;

    }
}
