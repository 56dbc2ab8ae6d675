package com.blogspot.lanrotec.fingerscannersource;

/**
 * Plays the result sound off the UI thread and waits while it plays, then puts the status back and
 * closes the lock screen after a granted scan.
 */
class SoundPlayThread implements Runnable {
    final LockerActivity activity;
    final Boolean soundEnabled;
    final Boolean accessGranted;

    SoundPlayThread(LockerActivity activity, Boolean soundEnabled, Boolean accessGranted) {
        this.activity = activity;
        this.soundEnabled = soundEnabled;
        this.accessGranted = accessGranted;
    }

    @Override
    public void run() {
        // This runs off the UI thread, so the one-second sleep does not freeze the screen.
        if (soundEnabled) {
            (accessGranted ? activity.accessGrantedPlayer : activity.accessDeniedPlayer).start();
        }
        try {
            // A denied result stays up for one second even without sound. A granted one with sound
            // off finishes at once.
            if (soundEnabled || !accessGranted) {
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.statusView.setText("Android");
                // Reset so that on the next scan FingerTouchListener again restores the status
                // when the finger is lifted early.
                LockerActivity.scanComplete = false;
                if (accessGranted) {
                    // Set before finish.
                    activity.inForeground = true;
                    activity.finish();
                }
            }
        });
    }
}
