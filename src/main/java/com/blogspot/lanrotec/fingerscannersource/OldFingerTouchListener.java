/*
 * Handles touches on the old lock screen the same way, but without a shared flag: whether a result
 * is already showing is read from the status text itself.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

/**
 * Runs the old lock screen's scan while the finger is down; a finger lifted while still scanning
 * puts the status back.
 */
class OldFingerTouchListener implements View.OnTouchListener {
    final OldLockerActivityOld activity;
    final Animation animation;

    OldFingerTouchListener(OldLockerActivityOld activity, Animation animation) {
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
                // Only the scanning text is replaced, so a result such as "Access Granted!" stays
                // after the lift. contentEquals compares the characters, so it also matches if the
                // view holds styled text.
                if ("Scanning...".contentEquals(activity.statusView.getText())) {
                    activity.statusView.setText("Android");
                }
                break;
        }
        // Returning true claims the gesture; without that, the up event would not arrive here.
        return true;
    }
}
