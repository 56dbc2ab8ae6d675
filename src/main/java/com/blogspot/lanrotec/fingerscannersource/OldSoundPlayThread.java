package com.blogspot.lanrotec.fingerscannersource;

/**
 * Plays the old lock screen's result sound off the UI thread and waits while it plays, then puts
 * the status back and closes the screen after a granted scan.
 */
class OldSoundPlayThread implements Runnable {
    final OldLockerActivityOld activity;
    final Boolean soundEnabled;

    OldSoundPlayThread(OldLockerActivityOld activity, Boolean soundEnabled) {
        this.activity = activity;
        this.soundEnabled = soundEnabled;
    }

    @Override
    public void run() {
        // Read once, so toggling the lock during the wait cannot change which sound plays or
        // whether the screen closes.
        final boolean locked = activity.lockedState;
        if (soundEnabled) {
            (locked ? activity.accessDeniedPlayer : activity.accessGrantedPlayer).start();
        }
        try {
            // A denied result stays up for one second even without sound. A granted one with sound
            // off closes at once.
            if (soundEnabled || locked) {
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Views may only be changed on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.statusView.setText("Android");
                if (!locked) {
                    activity.finish();
                }
            }
        });
    }
}
