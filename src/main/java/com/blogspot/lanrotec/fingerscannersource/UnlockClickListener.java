/*
 * Each tap flips the activity's locked flag and shows the matching locked or unlocked image on the
 * button, so the image matches the flag after every tap.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;

/**
 * Switches the locked state and the button image.
 */
class UnlockClickListener implements View.OnClickListener {
    final LockerActivity activity;

    UnlockClickListener(LockerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.lockedState = !activity.lockedState;
        activity.lockUnlockView.setImageResource(activity.lockedState ? R.drawable.locked : R.drawable.unlocked);
    }
}
