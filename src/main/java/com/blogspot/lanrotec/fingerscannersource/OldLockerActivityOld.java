/*
 * Standalone lock screen that starts LockerService itself and registers a TimeTickReceiver for the
 * system's minute tick. The clock is redrawn through ClockUpdateRunnable posted to the UI thread,
 * both on resume and through refreshClock. Views, preferences, sound clips and the scan animation
 * are set up in initViews, with touch, click and animation events sent to listener objects built
 * with this activity. onResume sizes the wallpaper to the screen and reapplies the unlock button's
 * visibility and side. onDestroy unregisters the receiver and releases the players.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blogspot.gartarex.lockingframework.LockerService;

/**
 * Standalone lock screen that handles its own minute ticks and wallpaper sizing instead of using
 * BaseLockActivity.
 */
public class OldLockerActivityOld extends Activity {
	private DisplayMetrics displayMetrics;
	private WallpaperManager wallpaperManager;
	TextView clockView;
	TextView dateView;
	private ImageView fingerprintView;
	private BroadcastReceiver timeTickReceiver;
	private ImageView mainLayoutView;
	MediaPlayer accessGrantedPlayer;
	MediaPlayer accessDeniedPlayer;
	ImageView lockUnlockView;
	ImageView rowAnalyserView;
	TextView statusView;
	int counter = 0;
	SharedPreferences prefs;
	Boolean lockedState;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The service is started before any view exists.
		Intent i = new Intent(this, LockerService.class);
		startService(i);
		
		setContentView(R.layout.activity_locker);
		
		initViews();
		
		timeTickReceiver  = new TimeTickReceiver(this);
		// ACTION_TIME_TICK reaches only receivers registered in code, once a minute. Registered
		// here, it keeps arriving while paused until onDestroy.
		registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}
	
	@Override
	protected void onResume() {
		// One offset step on each axis keeps the wallpaper fixed; displayMetrics was filled in
		// initViews during onCreate.
		wallpaperManager.setWallpaperOffsetSteps(1, 1);
		wallpaperManager.suggestDesiredDimensions(displayMetrics.widthPixels, displayMetrics.heightPixels);
		
		Boolean showUnlocker = prefs.getBoolean("savedPref_showUnlocker", true);
		String buttonOrientation = prefs.getString("savedPref_lockButtonOrientation", "Right");
		if(showUnlocker)
			lockUnlockView.setAlpha(255);
		else
			lockUnlockView.setAlpha(0);
		
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lockUnlockView.getLayoutParams();
		// The other side's rule is cleared, since the same params are kept between resumes.
		if(buttonOrientation.equals("Right")) {
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		}
		
		lockUnlockView.setLayoutParams(rlp);
		// Redraws at once instead of waiting up to a minute for the next tick.
		refreshClock();
		
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {		
		// Null only if onCreate stopped before the receiver was built.
		if(timeTickReceiver != null)
			unregisterReceiver(timeTickReceiver);
		// MediaPlayer.create returns null for a clip it cannot prepare.
		if(accessGrantedPlayer != null)
			accessGrantedPlayer.release();
		if(accessDeniedPlayer != null)
			accessDeniedPlayer.release();
		super.onDestroy();
	}
	
	@SuppressLint("ServiceCast")
	private void initViews()
	{
		wallpaperManager = (WallpaperManager)getSystemService(WALLPAPER_SERVICE);
		displayMetrics = new DisplayMetrics();
		// Fills in the display's pixel size and density, used for the wallpaper size and the
		// animation distance.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		rowAnalyserView = (ImageView) findViewById(R.id.rowanalyser);
		fingerprintView = (ImageView) findViewById(R.id.fingerprint); 
		lockUnlockView = (ImageView) findViewById(R.id.lockUnlock);
		rowAnalyserView.setVisibility(ImageView.INVISIBLE);
		clockView = (TextView) findViewById(R.id.clock);
		dateView = (TextView) findViewById(R.id.date);
		statusView = (TextView) findViewById(R.id.status);
		
		mainLayoutView = (ImageView) findViewById(R.id.mainLayout);
		mainLayoutView.setAlpha(125);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if(prefs.getString("savedPref_defaultLockedState", "Unlocked").equals("Locked"))
		 {
			lockUnlockView.setImageResource(R.drawable.locked);
			lockedState = true;	
		}
		else
			lockedState = false;
		
		// MediaPlayer.create returns a player that is already prepared, so no separate prepare
		// call is needed.
		accessGrantedPlayer = MediaPlayer.create(this, R.raw.access_granted);
		accessDeniedPlayer = MediaPlayer.create(this, R.raw.access_denied);

		float scale = displayMetrics.density;

		// Scan line sweeps 159dp down and back while the finger is held
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, Math.round(scale*159));
		// Fixed 500 ms per sweep; the scan duration preference is not read here.
		animation.setDuration(500);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setAnimationListener(new OldAnimationEndListener(this));
		fingerprintView.setOnTouchListener(new OldFingerTouchListener(this, animation));
		lockUnlockView.setOnClickListener(new OldUnlockClickListener(this));

		Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto/AndroidClock.ttf");
		clockView.setTypeface(typeface);
		clockView.setText("6:34");
		
		typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto/Roboto-Regular.ttf");
		dateView.setTypeface(typeface);
		dateView.setText("Mon, March 4");
		statusView.setTypeface(typeface);
		statusView.setText("Android");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	/**
	 * The sound preference is read on every call, and each call starts a new thread.
	 */
	final void playSound()
	{
		Boolean soundEnabled = prefs.getBoolean("savedPref_sound", true);
		Thread soundPlayThread = new Thread(new OldSoundPlayThread(
				this, 
				soundEnabled));
				soundPlayThread.start();
				
	}	
	
	final void refreshClock()
	{
		// runOnUiThread runs the update at once when called on the UI thread, otherwise it queues
		// it there.
		runOnUiThread(new ClockUpdateRunnable(this));
	}

	/**
	 * Any value below 10 gets a leading zero: 7 becomes "07", while 12 stays "12".
	 */
	final String padTwoDigits(int digit) {
		String paddedDigit = String.valueOf(digit);
		if (digit < 10)
			paddedDigit = "0" + paddedDigit;
		
		return paddedDigit;
	}
	
	/**
	 * Only hours above 12 change when is24Hour is false: 15 becomes 3, while 0 to 12 pass
	 * unchanged. A null is24Hour throws on unboxing.
	 */
	final int to12Hour(int hour, Boolean is24Hour)
	{
		if (!is24Hour && hour > 12)
			hour = hour - 12;
		
		return hour;
	}
}
