/*
 * Counts repeats of the scan-line animation. On the second repeat it stops the line, shows the
 * result, plays a sound if enabled, sets scanComplete and calls finishWithDelay.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;
import android.view.animation.Animation;

class ScanAnimationListener
            implements Animation.AnimationListener
{
    final LockScreenActivity  lockScreen;

    ScanAnimationListener(LockScreenActivity lockScreen)
    {
        this.lockScreen = lockScreen;

    } // end method

    @Override
public
    void onAnimationEnd(Animation animation)
    {
        lockScreen.animationCycles = 0;

    } // end method

    @Override
public
    void onAnimationRepeat(Animation animation)
    {
        lockScreen.animationCycles++;

        // With REVERSE mode and INFINITE repeats, the second repeat comes after the line has gone
        // down and back once, so a scan takes two durations; at the default 500 ms that is about
        // one second of holding.
        if (lockScreen.animationCycles == 2)
        {
            lockScreen.scanLine.setVisibility(View.INVISIBLE);
            lockScreen.scanLine.clearAnimation();

            Boolean useSound = lockScreen.preferences.getBoolean("savedPref_sound", true);

            // The result depends only on the locked flag that LockToggleListener toggles, not on
            // anything about the touch.
            if (lockScreen.locked)
            {
                lockScreen.statusView.setText("Access Denied!");

                if (useSound)
                {
                    lockScreen.accessDeniedSound.start();
                }

            }
            else
            {
                lockScreen.statusView.setText("Access Granted!");

                if (useSound)
                {
                    lockScreen.accessGrantedSound.start();
                }

            }
            // This is set before the hand-off so that ScanTouchListener keeps the result text when
            // the finger lifts.
            LockScreenActivity.scanComplete = true;
            lockScreen.finishWithDelay(lockScreen.locked);
        }

    } // end method

    @Override
public
    void onAnimationStart(Animation animation)
    {

    } // end method

} // end class
