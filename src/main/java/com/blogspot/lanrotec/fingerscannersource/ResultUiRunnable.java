/*
 * Runs on the UI thread to end a scan: it restores the idle status text, clears the shared
 * scanComplete flag, and closes the lock screen when the result was unlocked.
 */
package com.blogspot.lanrotec.fingerscannersource;

class ResultUiRunnable
            implements Runnable
{
    final ResultDelayRunnable  delayRunnable;

    ResultUiRunnable(ResultDelayRunnable delayRunnable)
    {
        this.delayRunnable = delayRunnable;
    }

    @Override
public
    void run()
    {
        delayRunnable.lockScreen.statusView.setText("Android");
        LockScreenActivity.scanComplete = false;

        // an unlocked scan closes the lock screen
        if ( ! delayRunnable.locked)
        {
            delayRunnable.lockScreen.inForeground = true;
            delayRunnable.lockScreen.finish();
        }

    } // end method

} // end class
