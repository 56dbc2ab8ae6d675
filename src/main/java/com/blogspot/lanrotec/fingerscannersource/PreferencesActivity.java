/*
 * Settings screen that extends LockerPreferenceActivity with its own layout and, in launchLocker,
 * attaches a TutorialPreferenceListener to the "show_tutorial" preference screen.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.os.Bundle;
import android.preference.PreferenceScreen;

import com.blogspot.gartarex.lockingframework.LockerPreferenceActivity;

public class PreferencesActivity extends LockerPreferenceActivity {
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
	}

	protected void launchLocker()
	{
		// The cast requires "show_tutorial" to be a PreferenceScreen in the loaded preferences.
		PreferenceScreen tutorialPreference = (PreferenceScreen) findPreference("show_tutorial");
		tutorialPreference.setOnPreferenceClickListener(new TutorialPreferenceListener(this));
	}
}
