package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;

/**
 * Switches the old lock screen's locked state and the button image.
 */
class OldUnlockClickListener implements View.OnClickListener {
    final OldLockerActivityOld activity;

    OldUnlockClickListener(OldLockerActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.lockedState = !activity.lockedState;
        // The image follows the new state: the locked image when locked, the unlocked image
        // otherwise.
        activity.lockUnlockView.setImageResource(activity.lockedState ? R.drawable.locked : R.drawable.unlocked);
    }
}
