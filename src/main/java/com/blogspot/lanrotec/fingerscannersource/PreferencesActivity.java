package com.blogspot.lanrotec.fingerscannersource;

import android.os.Bundle;
import android.preference.PreferenceScreen;

import com.blogspot.gartarex.lockingframework.AbstractPreference;

public class PreferencesActivity extends AbstractPreference {
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
	}

	/**
	 * Requires the "show_tutorial" preference to exist, or the lookup returns null and the next
	 * line fails.
	 */
	protected void registerWithService()
	{
		PreferenceScreen tutorialPreference = (PreferenceScreen) findPreference("show_tutorial");
		tutorialPreference.setOnPreferenceClickListener(new TutorialClickListener(this));
	}
}
