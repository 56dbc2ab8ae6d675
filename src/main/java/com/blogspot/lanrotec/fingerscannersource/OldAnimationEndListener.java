package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;
import android.view.animation.Animation;

/**
 * Counts the scan line's sweeps on the old lock screen and, on the second one, shows the result
 * and hands over to playSound.
 */
class OldAnimationEndListener implements Animation.AnimationListener {
    final OldLockerActivityOld activity;

    OldAnimationEndListener(OldLockerActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // clearAnimation ends the animation, so the next scan counts from zero.
        activity.counter = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.counter++;
        // Second repeat. No completion flag is set here; OldFingerTouchListener checks the status
        // text instead.
        if (activity.counter == 2) {
            activity.rowAnalyserView.setVisibility(View.INVISIBLE);
            activity.rowAnalyserView.clearAnimation();
            activity.statusView.setText(activity.lockedState ? "Access Denied!" : "Access Granted!");
            activity.playSound();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
