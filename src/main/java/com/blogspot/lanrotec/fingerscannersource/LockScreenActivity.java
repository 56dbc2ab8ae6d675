package com.blogspot.lanrotec.fingerscannersource;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blogspot.gartarex.lockingframework.BaseLockActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fingerprint scanner style lock screen for Android
 *
 */

public class LockScreenActivity
            extends BaseLockActivity
{
    MediaPlayer           accessDeniedSound;
    MediaPlayer           accessGrantedSound;
    int                   animationCycles = 0;
    private ImageView     backgroundView;
    private TextView      batteryView;
    private TextView      clockView;
    private ImageView     fingerprintView;
    Boolean               locked;
    ImageView             lockButton;
    SharedPreferences     preferences;
    /**
     * Static, so it is shared by every instance; set when a scan reaches its result and cleared
     * once the delayed result has been shown.
     */
    static boolean        scanComplete = false;
    ImageView             scanLine;
    private TextView      dateView;
    TextView              statusView;

/**
 * Starts a background thread that waits before showing the result, so the granted or denied
 * message and sound have time to play.
 */
final
    void finishWithDelay(Boolean locked)
    {
        Boolean useSound = preferences.getBoolean("savedPref_sound", true);
        new Thread(new ResultDelayRunnable(this, useSound, locked)).start();

    } // end method

    /**
     * Binds every view, reads the preferences, prepares both sounds, builds the scan animation and
     * sets the typefaces; onResume depends on preferences and lockButton being set here.
     */
    private
    void initViews()
    {
        scanLine = (ImageView) findViewById(ViewIds.rowanalyser);
        fingerprintView = (ImageView) findViewById(ViewIds.fingerprint);
        lockButton = (ImageView) findViewById(ViewIds.lockUnlock);
        scanLine.setVisibility(View.INVISIBLE);

        clockView = (TextView) findViewById(ViewIds.clock);
        dateView = (TextView) findViewById(ViewIds.date);
        statusView = (TextView) findViewById(ViewIds.status);
        batteryView = (TextView) findViewById(ViewIds.bateryState);
        backgroundView = (ImageView) findViewById(ViewIds.mainLayout);

        // set transparency of background
        backgroundView.setAlpha(125);

        // Must run before the locked state is read below and before onResume, which reads this
        // field without checking for null.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // check default locked/unlocked state
        String defaultState = preferences.getString("savedPref_defaultLockedState", "Unlocked");
        // Any stored value other than "Locked" leaves the screen unlocked and keeps the button
        // image from the layout.
        if (defaultState.equals("Locked"))
        {
            lockButton.setImageResource(DrawableIds.locked);
            locked = true;
        }
        else
        {
            locked = false;
        }

        // set the stream type to be used by sound player
        setVolumeControlStream(AudioManager.STREAM_RING);

        // create new media players
        accessGrantedSound = new MediaPlayer();
        accessDeniedSound = new MediaPlayer();

        // Each failure is only logged, so a player that fails to prepare stays in place and may
        // throw later when start() is called on it.
        try
        {
            // set the data source of the granted sound
            accessGrantedSound.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + RawIds.access_granted));
            accessGrantedSound.setAudioStreamType(AudioManager.STREAM_RING);
            accessGrantedSound.prepare();

            // the same sequence for the access denied sound
            accessDeniedSound.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + RawIds.access_denied));
            accessDeniedSound.setAudioStreamType(AudioManager.STREAM_RING);
            accessDeniedSound.prepare();

        } // end try

        // catch exception
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }

        // catch exception
        catch (SecurityException e)
        {
            e.printStackTrace();
        }

        // catch exception
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }

        // catch exception
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // catch exception
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }

        // The travel distance is scaled by density, so for example at density 2.0 the line moves
        // 318 pixels.
        float density = ScreenDensity.density;

        // get scan duration from preferences
        int duration = preferences.getInt("savedPref_scanDuration", 500);

        // initialize animation class
        final Animation scanAnimation =
                    new TranslateAnimation(0f, 0f, 0f, Math.round(159f * density));

        // set duration to value indicated
        scanAnimation.setDuration(duration);

        // set repeat options
        scanAnimation.setRepeatMode(Animation.REVERSE);
        // Repeats forever in reverse; ScanAnimationListener counts repeats and stops the line
        // after the second one, so one scan takes about twice the duration.
        scanAnimation.setRepeatCount(Animation.INFINITE);

        // set animation listener
        scanAnimation.setAnimationListener(new ScanAnimationListener(this));

        fingerprintView.setOnTouchListener(new ScanTouchListener(this, scanAnimation));

        // lock/unlock clicked listener
        lockButton.setOnClickListener(new LockToggleListener(this));

        // create typeface for clock
        Typeface clockTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto/AndroidClock.ttf");

        // apply clock typeface to clock textview
        clockView.setTypeface(clockTypeFace);

        // set placeholder time
        clockView.setText("6:34");

        // create date typeface
        Typeface dateAndStatusTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto/Roboto-Regular.ttf");

        dateView.setTypeface(dateAndStatusTypeFace);

        // set any date
        dateView.setText("Mon, March 4");

        // set date status textview typeface
        statusView.setTypeface(dateAndStatusTypeFace);

        // set a status
        statusView.setText("Android");

    } // end method

    /**
     * Shows a message only while charging; a level of exactly 100 reads as charged and isCharged
     * is not used.
     */
    @Override
protected
    void onBatteryChanged(int batteryLevel, boolean isCharging, boolean isCharged)
    {
        // if the device is charging
        if (isCharging)
        {
            // if the battery is fully charged, show such an indicator
            if (batteryLevel == 100)
            {
                batteryView.setText("Charged.");
            }
            else
            {
                // device is within process of charging, indicate percentage
                batteryView.setText("Charging, " + batteryLevel + "%");
            }
        }
        else
        {
            batteryView.setText("");
        }

    }

    @Override
protected
    void onClockTick(String time, Date date)
    {
        clockView.setText(time);

        // Fixed to US English, so day and month names stay in English whatever the device locale,
        // for example "Mon, March 4".
        SimpleDateFormat fmt = new SimpleDateFormat("E, MMMM d", Locale.US);
        String stringDate = fmt.format(date);
        dateView.setText(stringDate);

    } // end method

    @Override
protected
    void onCountsUpdated(int newProtectedCount, int newUnprotectedCount)
    {




    } // end method

    @Override
protected
    void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_locker);

        initViews();

    } // end method

    @Override
protected
    void onDestroy()
    {
        accessGrantedSound.release();
        accessDeniedSound.release();

        super.onDestroy();
    } // end method

    /**
     * Reads both preferences on every resume so that changes made in settings take effect when the
     * screen comes back.
     */
    @Override
protected
    void onResume()
    {
        Boolean showUnlocker = preferences.getBoolean("savedPref_showUnlocker", true);
        String lockUnlockAlignment = preferences.getString("savedPref_lockButtonOrientation", "Right");

        if (showUnlocker)
        {
            lockButton.setAlpha(255);
        }
        else
        {
            // An alpha of zero hides the button but keeps it clickable.
            lockButton.setAlpha(0);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lockButton.getLayoutParams();

        if (lockUnlockAlignment.equals("Right"))
        {
            // The same params object is kept between resumes, so the other side's rule is cleared.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        else
        {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        lockButton.setLayoutParams(params);

        // The superclass is called last, once the button has been set up.
        super.onResume();
    } // end method

} // end activity
