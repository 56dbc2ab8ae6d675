package com.blogspot.lanrotec.fingerscannersource;

/**
 * Waits off the UI thread while the old lock screen's result sound plays, then puts the status
 * back and closes the screen after a granted scan.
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
        final boolean locked = activity.lockedState;
        try {
            if (soundEnabled || locked) {
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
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
