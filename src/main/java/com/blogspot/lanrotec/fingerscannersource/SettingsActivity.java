/*
 * Shows the settings layout through the framework's preference activity, and in launchLocker it
 * wires the show_tutorial preference screen to a listener that opens TutorialActivity.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.os.Bundle;
import android.preference.PreferenceScreen;

import com.blogspot.gartarex.lockingframework.LockerPreferenceActivity;

public class SettingsActivity
            extends LockerPreferenceActivity
{
protected
    void launchLocker()
    {
        PreferenceScreen tutorialPreference = (PreferenceScreen) findPreference("show_tutorial");
        tutorialPreference.setOnPreferenceClickListener(new TutorialPreferenceListener(this));

    } // end method

    @Override
protected
    void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.settings);

    } // end method

} // end class
