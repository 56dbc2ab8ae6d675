/*
 * Drives the scan from the finger. Pressing shows the scan line, starts its animation and sets the
 * status to scanning. Lifting hides and stops the line, and restores the idle status unless
 * AnimationEndListener has already shown a result.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

/**
 * Runs the scan while the finger is down and cancels it when the finger is lifted before the
 * result appears.
 */
class FingerTouchListener implements View.OnTouchListener {
    final LockerActivity activity;
    final Animation animation;

    FingerTouchListener(LockerActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.rowAnalyserView.setVisibility(View.VISIBLE);
                activity.rowAnalyserView.startAnimation(animation);
                activity.statusView.setText("Scanning...");
                break;
            case MotionEvent.ACTION_UP:
                activity.rowAnalyserView.setVisibility(View.INVISIBLE);
                activity.rowAnalyserView.clearAnimation();
                // The static flag is set when the result text is shown, so a finger lifted after
                // that leaves the result on screen.
                if (!LockerActivity.scanComplete) {
                    activity.statusView.setText("Android");
                }
                break;
        }
        // Consuming the down event is what makes the view deliver the later up event.
        return true;
    }
}
