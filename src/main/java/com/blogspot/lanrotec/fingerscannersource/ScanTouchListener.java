/*
 * Runs the scan-line animation only while the fingerprint image is pressed. Returning true
 * consumes ACTION_DOWN, so the rest of the gesture, including ACTION_UP, reaches this listener.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

class ScanTouchListener
            implements View.OnTouchListener
{
    final LockScreenActivity  lockScreen;
    final Animation           scanAnimation;

    ScanTouchListener(LockScreenActivity lockScreen, Animation scanAnimation)
    {
        this.lockScreen = lockScreen;
        this.scanAnimation = scanAnimation;
    }

    @Override
public
    boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                lockScreen.scanLine.setVisibility(View.VISIBLE);
                lockScreen.scanLine.startAnimation(scanAnimation);
                lockScreen.statusView.setText("Scanning...");
                break;

            // Lifting before two animation repeats cancels the scan and restores the idle text;
            // once scanComplete is set, the result text stays until ResultUiRunnable resets it.
            // ACTION_MOVE and ACTION_CANCEL change nothing.
            case MotionEvent.ACTION_UP:
                lockScreen.scanLine.setVisibility(View.INVISIBLE);
                lockScreen.scanLine.clearAnimation();

                if ( ! LockScreenActivity.scanComplete)
                {
                    lockScreen.statusView.setText("Android");
                }
                break;

        }
        return true;
    }
}
