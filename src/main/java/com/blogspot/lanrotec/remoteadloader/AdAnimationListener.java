/*
 * Ties the loading spinner's animation to ad display. Each start and each repeat of the endless
 * rotation asks RemoteAdActivity to show a pending ad, so the activity checks again every cycle
 * until an ad arrives.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.view.animation.Animation;

class AdAnimationListener implements Animation.AnimationListener {
    final RemoteAdActivity activity;

    AdAnimationListener(RemoteAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.showAdIfAvailable();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.showAdIfAvailable();
    }
}
