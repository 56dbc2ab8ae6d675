/*
 * Switches a two-page tutorial back and forth on each click. The activity's shared tutorialActive
 * flag decides which image and button label to show, and the listener flips that flag so the next
 * click shows the other page.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

class TutorialToggleListener implements View.OnClickListener {
    final TutorialActivity activity;
    final Button nextButton;
    final ImageView imageView;

    TutorialToggleListener(TutorialActivity activity,Button nextButton,ImageView imageView) {
        this.activity = activity;
        this.nextButton = nextButton;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // While tutorialActive is true the first page is showing, so this click moves to the
        // second page and relabels the button as the way back.
        if(activity.tutorialActive) {
            nextButton.setText("Previous");
            imageView.setImageResource(DrawableIds.tutorial2);
            activity.tutorialActive = false;
        } else {
            nextButton.setText("Next");
            imageView.setImageResource(DrawableIds.tutorial1);
            activity.tutorialActive = true;
        }
    }
}
