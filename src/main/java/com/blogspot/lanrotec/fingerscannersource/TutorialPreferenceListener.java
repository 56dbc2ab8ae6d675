/*
 * Opens TutorialActivity from the settings screen when the tutorial preference is clicked;
 * returning true tells the preference framework the click was handled, so no default handling
 * follows.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.content.Intent;
import android.preference.Preference;

import com.blogspot.gartarex.lockingframework.LockerPreferenceActivity;

class TutorialPreferenceListener
            implements Preference.OnPreferenceClickListener
{
    final LockerPreferenceActivity  settingsActivity;

    TutorialPreferenceListener(LockerPreferenceActivity settingsActivity)
    {
        this.settingsActivity = settingsActivity;
    }

    @Override
public
    boolean onPreferenceClick(Preference preference)
    {
        final Intent intent = new Intent(settingsActivity, TutorialActivity.class);

        settingsActivity.startActivity(intent);
        return true;

    }
}
