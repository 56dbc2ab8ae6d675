/*
 * Lock screen activity that, in onCreate, loads its views, reads preferences, prepares two sound
 * clips and builds a looping scan animation. Touch, click and animation events are handed to
 * separate listener objects, each built with this activity. The locked flag is read only once,
 * when the activity is created. onResume reapplies the unlock button's visibility and side from
 * preferences each time, and onDestroy releases both players. Clock, date and battery text are
 * pushed in later through the base class callbacks.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
 * Lock screen built on BaseLockActivity; the base class feeds time and battery updates through
 * onClockTick and onBatteryChanged.
 */
public class LockerActivity extends BaseLockActivity {
	private TextView clockView;
	private TextView dateView;
	private TextView batteryView;
	private ImageView fingerprintView;
	private ImageView mainLayoutView;
	MediaPlayer accessGrantedPlayer;
	MediaPlayer accessDeniedPlayer;
	ImageView lockUnlockView;
	ImageView rowAnalyserView;
	TextView statusView;
	int counter = 0;
	SharedPreferences prefs;
	/**
	 * Boxed flag set in initViews: true only when the stored default state is exactly "Locked",
	 * false otherwise.
	 */
	Boolean lockedState;
	/**
	 * Static, so one value is shared by every instance in the process and is not reset when a new
	 * activity is created.
	 */
	static boolean scanComplete = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locker);
		initViews();
	}
	
	private void initViews() {
		rowAnalyserView = (ImageView) findViewById(R.id.rowanalyser);
		fingerprintView = (ImageView) findViewById(R.id.fingerprint); 
		lockUnlockView = (ImageView) findViewById(R.id.lockUnlock);
		rowAnalyserView.setVisibility(ImageView.INVISIBLE);
		clockView = (TextView) findViewById(R.id.clock);
		dateView = (TextView) findViewById(R.id.date);
		statusView = (TextView) findViewById(R.id.status);
		batteryView = (TextView) findViewById(R.id.bateryState);
		mainLayoutView = (ImageView) findViewById(R.id.mainLayout);
		// ImageView.setAlpha(int) takes 0 to 255, so 125 draws the background at about half
		// opacity.
		mainLayoutView.setAlpha(125);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The comparison is case-sensitive, and the default "Unlocked" means a missing preference
		// starts unlocked.
		if(prefs.getString("savedPref_defaultLockedState", "Unlocked").equals("Locked"))
		 {
			lockUnlockView.setImageResource(R.drawable.locked);
			lockedState = true;	
		}
		else
			lockedState = false;
		
		// Volume keys then adjust the ring stream, the same stream both clips are set to play on.
		setVolumeControlStream(AudioManager.STREAM_RING); 
		accessGrantedPlayer = new MediaPlayer();
		accessDeniedPlayer = new MediaPlayer();
		// Each failure is only logged, so a clip that fails to load leaves its player unprepared
		// while the screen keeps working.
		try {
			// The android.resource URI built from the package name and raw resource id points at
			// the clip bundled with this app.
			accessGrantedPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.access_granted));
			accessGrantedPlayer.setAudioStreamType(AudioManager.STREAM_RING); 
			accessGrantedPlayer.prepare();
			accessDeniedPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.access_denied));
			accessDeniedPlayer.setAudioStreamType(AudioManager.STREAM_RING); 
			accessDeniedPlayer.prepare();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		// Scale converts dp to pixels: at density 2.0 the sweep distance is round(2.0 * 159) = 318
		// px.
		float scale = ScreenDensity.density;

		// Sweep time in milliseconds per direction, 500 when the preference was never saved.
		int fingerMovementDuration = prefs.getInt("savedPref_scanDuration", 500);
		// Scan line sweeps 159dp down and back while the finger is held
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, Math.round(scale*159));
		animation.setDuration(fingerMovementDuration);
		// REVERSE with INFINITE runs down, back up and down again until the animation is
		// cancelled.
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setAnimationListener(new AnimationEndListener(this));
		fingerprintView.setOnTouchListener(new FingerTouchListener(this, animation));
		lockUnlockView.setOnClickListener(new UnlockClickListener(this));

		Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto/AndroidClock.ttf");
		clockView.setTypeface(typeface);
		// Placeholder text until the first onClockTick call replaces it.
		clockView.setText("6:34");
		
		typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto/Roboto-Regular.ttf");
		dateView.setTypeface(typeface);
		dateView.setText("Mon, March 4");
		statusView.setTypeface(typeface);
		statusView.setText("Android");
	}
	
	/**
	 * The sound preference is read on every call, so a change in settings applies without
	 * restarting the screen. Each call starts a new thread.
	 */
	final void playSound(Boolean accessGranted)
	{
		Boolean soundEnabled = prefs.getBoolean("savedPref_sound", true);
		Thread soundPlayThread = new Thread(new SoundPlayThread(
				this, 
				soundEnabled, 
				accessGranted));
		soundPlayThread.start();
	}	
	
	@Override
	protected void onResume() {
		// Both preferences are reread on every resume, so changes made in settings show when the
		// lock screen returns.
		Boolean showUnlocker = prefs.getBoolean("savedPref_showUnlocker", true);
		String buttonOrientation = prefs.getString("savedPref_lockButtonOrientation", "Right");
		if(showUnlocker)
			lockUnlockView.setAlpha(255);
		else
			lockUnlockView.setAlpha(0);
		
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lockUnlockView.getLayoutParams();
		// Any value other than exactly "Right" aligns left.
		// The other side's rule is cleared, since the same params are kept between resumes.
		if(buttonOrientation.equals("Right")) {
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		}

		// Setting the params back makes the view lay out again with the changed alignment rules.
		lockUnlockView.setLayoutParams(rlp);

		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Both players were created in initViews, so they exist here even if loading a clip
		// failed.
		accessGrantedPlayer.release();
		accessDeniedPlayer.release();
		super.onDestroy();
	}
	
	@Override
	protected void onClockTick(String time, Date date) {

		clockView.setText(time);
		// Locale.US keeps English names on any device: a Monday in March, day 4, formats as "Mon,
		// March 4".
		String dateText = new SimpleDateFormat("E, MMMM d", Locale.US).format(date);
		dateView.setText(dateText);
	}


	@Override
	protected void onCountsUpdated(int newProtectedCount, int newUnprotectedCount) {


	}

	@Override
	protected void onBatteryChanged(int level, boolean plugged, boolean charged) {	

		// Plugged at level 100 shows "Charged.", plugged at 57 shows "Charging, 57%", and
		// unplugged clears the text.
		if (plugged)
		{
			if(level == 100)
			{
				batteryView.setText("Charged.");
			}
			else
			{
				batteryView.setText("Charging, "+ level+"%");
			}
		}
		else
		{
			batteryView.setText("");
		}
	}

}
