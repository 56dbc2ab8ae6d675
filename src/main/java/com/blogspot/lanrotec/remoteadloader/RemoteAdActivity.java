/*
 * Shows a fetched ad as a dialog above a spinning loading circle. onCreate hides the dialog and
 * starts an endlessly repeating rotation whose listener calls showAdIfAvailable on every start and
 * repeat. The activity therefore keeps checking RemoteAdService's static pendingAds until the
 * fetch publishes a result. When an ad is present, the first one is bound to the title, image and
 * buttons, the spinner stops and the dialog appears; a failed fetch or an empty result finishes
 * the activity. The yes and no listeners record the user's choice in the default shared
 * preferences under the ad's key and close the activity.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class RemoteAdActivity extends Activity {

    private LinearLayout dialogLayout;
    private TextView titleText;
    private ImageView adImage;
    private Button yesButton;
    private Button noButton;
    private ImageView loadingCircle;

    final void showAdIfAvailable() {
        if (RemoteAdService.fetchFailed || RemoteAdService.noAdsAvailable) {
            finish();
        }
        // Only the first pending ad is shown; any later entries stay in the list.
        if (RemoteAdService.pendingAds.size() > 0) {
            bindAd(RemoteAdService.pendingAds.get(0));
            // Clearing the animation stops the repeat callbacks, so the ad is bound once rather
            // than on every rotation.
            loadingCircle.clearAnimation();
            dialogLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void openMarket(Context context, String appLink) {
        Uri marketUri = Uri.parse("market://details?id=" + appLink);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, StringRes.couldnt_launch_market, Toast.LENGTH_LONG).show();
        }
    }

    private void bindAd(final AdvertisedApp ad) {
        // Both button listeners use the default preferences, the same store where shouldShowAd
        // reads the ad's start counter.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                titleText.setText(ad.appTitle);
                adImage.setImageBitmap(ad.appImage);
                yesButton.setOnClickListener(new YesClickListener(this,ad,sharedPreferences));
        noButton.setOnClickListener(new NoClickListener(this,sharedPreferences,ad));
	}

    final void closeActivity() {
        finish();
    }

    /**
     * commit writes synchronously, so the new value is stored before the caller closes the
     * activity.
     */
    static void storeInt(SharedPreferences sharedPreferences, String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /* ################################################################### */
	/* ##########################[ On Create ]########################## */
	/* ################################################################### */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_ad);

		// xml ids
        dialogLayout = (LinearLayout) findViewById(RemoteAdIds.remote_ad_dialog);
        titleText = (TextView) findViewById(RemoteAdIds.remote_ad_dialog_title);
        adImage = (ImageView) findViewById(RemoteAdIds.remote_ad_dialog_image);
        yesButton = (Button) findViewById(RemoteAdIds.remote_ad_dialog_button_yes);
        noButton = (Button) findViewById(RemoteAdIds.remote_ad_dialog_button_no);
        // The dialog stays invisible until showAdIfAvailable has an ad to bind; INVISIBLE still
        // keeps its space in the layout.
        dialogLayout.setVisibility(View.INVISIBLE);
        loadingCircle = (ImageView) findViewById(RemoteAdIds.remote_ad_loading_circle);

        // A 350-degree turn about the view's center, repeated endlessly every 500 ms, serves both
        // as the spinner and, through AdAnimationListener, as the timer that checks for ads.
        Animation animation = new RotateAnimation(0.0f, 350.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);

        animation.setAnimationListener(new AdAnimationListener(this));

        loadingCircle.startAnimation(animation);
	}
}
