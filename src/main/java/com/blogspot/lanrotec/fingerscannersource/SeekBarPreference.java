/*
 * Keeps one int preference in step with a seek bar built in code. The stored value is loaded in
 * onSetInitialValue, pushed into the bar and its label each time the row is bound, and written
 * back on every progress change.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Preference that stores an int chosen on a seek bar (0 to android:max); the scan duration.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar seekBar;
    private TextView valueView;
    private int currentValue;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        // The maximum comes from the android:max attribute in the preference XML, or 100 if it is
        // absent.
        seekBar.setMax(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100));
        seekBar.setOnSeekBarChangeListener(this);
        setLayoutResource(LayoutIds.seek_bar_preference);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The same bar is moved into each new row. A view may have only one parent, so it is
        // detached from the old row first.
        if (seekBar.getParent() != null) {
            ((ViewGroup) seekBar.getParent()).removeView(seekBar);
        }
        ((ViewGroup) view.findViewById(ViewIds.seekBarPrefBarContainer)).addView(seekBar,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label is looked up before setProgress, so the progress listener that setProgress may
        // trigger can already write to it.
        valueView = (TextView) view.findViewById(ViewIds.seekBarPrefValue);
        seekBar.setProgress(currentValue);
        valueView.setText(String.valueOf(currentValue));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        if (restorePersistedValue) {
            // The fallback is the field's current value, which is 0 before anything has been
            // loaded.
            currentValue = getPersistedInt(currentValue);
        } else {
            // With no stored value, the XML default is used and written at once, so readers of the
            // preference see it before the user moves the bar.
            currentValue = (Integer) defaultValue;
            persistInt(currentValue);
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // This runs for changes made in code as well as by the user, and each one is persisted.
        currentValue = progress;
        valueView.setText(String.valueOf(progress));
        persistInt(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
