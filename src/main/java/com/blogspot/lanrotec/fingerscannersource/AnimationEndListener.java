package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;
import android.view.animation.Animation;

/**
 * Counts the scan line's sweeps and, on the second one, shows the result of the scan and hands
 * over to playSound.
 */
class AnimationEndListener implements Animation.AnimationListener {
    final LockerActivity activity;

    AnimationEndListener(LockerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // clearAnimation ends the animation, so the next scan counts its sweeps from zero.
        activity.counter = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.counter++;
        // The result comes on the second repeat, not at the first one.
        if (activity.counter == 2) {
            activity.rowAnalyserView.setVisibility(View.INVISIBLE);
            activity.rowAnalyserView.clearAnimation();
            activity.statusView.setText(activity.lockedState ? "Access Denied!" : "Access Granted!");
            // FingerTouchListener reads this so that lifting the finger keeps the result text.
            // SoundPlayThread clears it again.
            LockerActivity.scanComplete = true;
            // The argument is whether access is granted.
            activity.playSound(!activity.lockedState);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
