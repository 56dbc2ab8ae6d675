/*
 * Loads the tutorial layout and passes its button and image, together with this activity, to a
 * TutorialToggleListener that handles clicks on the button.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

public class TutorialActivity
            extends Activity
{
    boolean   tutorialActive = true;

    @Override
protected
    void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // set activity's content view
        setContentView(LayoutIds.activity_tutorial);

        // get tutorial image view
        ImageView tutorialImage = (ImageView)findViewById(ViewIds.activity_tutorial_image);

        final Button tutorialButton = (Button)findViewById(ViewIds.activity_tutorial_button);
        tutorialButton.setOnClickListener(new TutorialToggleListener(this, tutorialButton, tutorialImage));


    } // end method

} // end activity
