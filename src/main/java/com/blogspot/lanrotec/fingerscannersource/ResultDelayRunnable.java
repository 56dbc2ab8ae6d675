/*
 * Runs on its own thread after a finished scan, optionally waiting, then posts ResultUiRunnable to
 * the UI thread, which reads this object's lockScreen and locked fields.
 */
package com.blogspot.lanrotec.fingerscannersource;

class ResultDelayRunnable
            implements Runnable
{
    final LockScreenActivity  lockScreen;
    final Boolean             soundEnabled;
    final Boolean             locked;

    ResultDelayRunnable(LockScreenActivity lockScreen, Boolean soundEnabled, Boolean locked)
    {
        this.lockScreen = lockScreen;
        this.soundEnabled = soundEnabled;
        this.locked = locked;
    } // end method

    @Override
public
    void run()
    {
        try
        {
            // Only an unlocked result with sound off skips the one-second wait, so the screen
            // closes at once; an interrupt cuts the wait short but the result is still posted.
            if (soundEnabled || locked)
            {
                Thread.sleep(1000);
            }
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // runOnUiThread allows us to interact with the UI thread
        lockScreen.runOnUiThread(new ResultUiRunnable(this));

    } // end method

} // end class
