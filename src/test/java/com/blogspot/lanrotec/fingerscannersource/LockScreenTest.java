/*
 * Robolectric tests that drive the finger scanner app from the outside. They launch screens the
 * way the system would, send the broadcasts the lock framework listens for, feed touches and
 * animation frames to the scan, and read back texts, images, preferences and player states. The
 * helpers build on each other: touch and frames drive a scan, scan also idles the main looper to
 * wait out the delayed result, and shownImage reads which drawable resource a view shows.
 */
package com.blogspot.lanrotec.fingerscannersource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blogspot.gartarex.lockingframework.LockerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The device plays the app's sounds: each one it is given is a 300 ms clip. */
    @Before
    public void playableSounds() {
        // Each data source is given a 300 ms clip with no preparation delay, so the lock screen's
        // players can be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Starts what the manifest's launcher entry names, as the home screen does. */
    @SuppressWarnings("unchecked")
    static Activity launch(Context context) throws ClassNotFoundException {
        // The launcher entry is found through the package manager, so the test follows the
        // manifest instead of naming an activity; the first match is used.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(main, 0);
        assertFalse("the manifest has no launcher entry", entries.isEmpty());
        String name = entries.get(0).activityInfo.name;
        // setup takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), main.setClassName(context, name)).setup().get();
    }

    @Test
    public void launcherOpensSettingsWhoseTutorialEntryOpensTheTutorial() throws ClassNotFoundException {
        SettingsActivity settings = (SettingsActivity) launch(context);
        System.out.println("Started " + settings.getComponentName().getShortClassName()
                + ": settings screen up with " + settings.getListView().getCount() + " entries");

        // Opening settings must start the lock service, which is what makes locking on screen-off
        // possible.
        assertEquals(LockerService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
        // the scan duration is stored as the int that the lock screen reads, and the seek bar sets it
        assertEquals(500, PreferenceManager.getDefaultSharedPreferences(context).getInt("savedPref_scanDuration", 0));
        // Binding the preference row puts the seek bar into its container as the first child.
        // Moving the bar to 800 goes through its listener, which stores the value and updates the
        // label.
        View seekBarRow = settings.findPreference("savedPref_scanDuration").getView(null, settings.getListView());
        ((SeekBar) ((ViewGroup) seekBarRow.findViewById(ViewIds.seekBarPrefBarContainer)).getChildAt(0)).setProgress(800);
        assertEquals(800, PreferenceManager.getDefaultSharedPreferences(context).getInt("savedPref_scanDuration", 0));
        assertEquals("800", ((TextView) seekBarRow.findViewById(ViewIds.seekBarPrefValue)).getText().toString());

        Preference tutorial = settings.findPreference("show_tutorial");
        tutorial.getOnPreferenceClickListener().onPreferenceClick(tutorial);
        assertEquals(TutorialActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialNextAndPreviousFlipImageAndLabel() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        Button button = tutorial.findViewById(ViewIds.activity_tutorial_button);
        // The single button toggles: the first press shows the second image and relabels itself
        // Previous, and the second press goes back to the first image and Next.
        button.performClick();
        assertEquals("Previous", button.getText().toString());
        assertEquals(DrawableIds.tutorial2, shownImage(tutorial.findViewById(ViewIds.activity_tutorial_image)));
        button.performClick();
        assertEquals("Next", button.getText().toString());
        assertEquals(DrawableIds.tutorial1, shownImage(tutorial.findViewById(ViewIds.activity_tutorial_image)));
    }

    @Test
    public void screenOffWithServiceRunningStartsTheLockScreen() {
        // Creating the service registers its screen-off receiver; idling the main looper then
        // delivers the broadcast.
        Robolectric.buildService(LockerService.class).create();
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        // The started intent names only an action and a package, so it is resolved against the
        // manifest to check that it lands on the lock screen activity.
        assertEquals(LockScreenActivity.class.getName(), started.resolveActivity(context.getPackageManager()).getClassName());

        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        System.out.println("Started " + lock.getComponentName().getShortClassName() + ": shows "
                + context.getResources().getResourceEntryName(shownImage(lock.findViewById(ViewIds.fingerprint)))
                + " and " + context.getResources().getResourceEntryName(shownImage(lock.lockButton)));
        assertEquals(DrawableIds.unlocked, shownImage(lock.lockButton));
    }

    /** The id of the drawable resource that an image view shows. */
    static int shownImage(View imageView) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    private LockScreenActivity lockScreen() {
        return Robolectric.buildActivity(LockScreenActivity.class).setup().get();
    }

    static void touch(View view, int action) {
        // Down time and event time are the same moment, at point (10, 10), with no meta keys;
        // dispatchTouchEvent routes the event to the view's touch listener.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    /** Draws the frames of the scan line's animation for the given time, as the screen would. */
    static void frames(View scanLine, long millis) {
        Animation animation = scanLine.getAnimation();
        long start = SystemClock.uptimeMillis();
        // Steps in 16 ms frames, so 1100 ms gives 69 calls, at t = 0 to 1088. The loop stops early
        // once the view's animation is cleared or replaced.
        for (long t = 0; t <= millis && scanLine.getAnimation() == animation; t += 16) {
            // Each call advances the animation to that time, which fires its repeat and end
            // callbacks as drawing would.
            animation.getTransformation(start + t, new Transformation());
        }
    }

    /** Holds the finger through two sweeps of the scan line, then waits out the result delay. */
    static void scan(View fingerprint, View scanLine, TextView status, String result) throws InterruptedException {
        touch(fingerprint, MotionEvent.ACTION_DOWN);
        frames(scanLine, 1100);
        // The result must already show while the finger is still down, and lifting must not
        // replace it.
        assertEquals(result, status.getText().toString());
        touch(fingerprint, MotionEvent.ACTION_UP);
        assertEquals(result, status.getText().toString());
        // The status returns to Android only after a delay, so the loop sleeps in 10 ms steps and
        // idles the looper, giving up after 500 rounds, about 5 seconds.
        for (int i = 0; i < 500 && !"Android".equals(status.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Android", status.getText().toString());
    }

    @Test
    public void tickAndBatteryChangesSetClockDateAndBatteryText() {
        LockScreenActivity lock = lockScreen();
        TextView clock = lock.findViewById(ViewIds.clock);
        Date date = new Date();
        // The expected clock uses the 12-hour pattern, which assumes the environment is not set to
        // 24-hour time.
        assertEquals(new SimpleDateFormat("h:mm", Locale.US).format(date), clock.getText().toString());
        assertEquals(new SimpleDateFormat("E, MMMM d", Locale.US).format(date), ((TextView) lock.findViewById(ViewIds.date)).getText().toString());
        clock.setText("");
        // Clearing the clock first proves that the tick broadcast refilled it, not the first draw.
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clock.getText().toString().isEmpty());

        TextView battery = lock.findViewById(ViewIds.bateryState);
        // No status extra is sent, so each expected text follows from level and plug alone: 50 on
        // AC is charging, 100 on USB is charged, and 100 unplugged shows nothing.
        battery(50, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("Charging, 50%", battery.getText().toString());
        battery(100, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals("Charged.", battery.getText().toString());
        battery(100, 0);
        assertEquals("", battery.getText().toString());
    }

    private void battery(int level, int plugged) {
        // A scale of 100 makes the sent level the percent itself.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanWhileUnlockedGrantsAndFinishesReleasingItsSounds() throws InterruptedException {
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class).setup();
        LockScreenActivity lock = controller.get();
        scan(lock.findViewById(ViewIds.fingerprint), lock.scanLine, lock.statusView, "Access Granted!");
        // A granted scan plays the granted sound, finishes the activity and marks it as in the
        // foreground.
        assertTrue(lock.accessGrantedSound.isPlaying());
        assertTrue(lock.isFinishing());
        assertTrue(lock.inForeground);
        // Destroying the activity must release both players; END is the state a released player
        // enters.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lock.accessGrantedSound).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lock.accessDeniedSound).getState());
    }

    @Test
    public void lockButtonTogglesAndALockedScanIsDeniedAndStays() throws InterruptedException {
        LockScreenActivity lock = lockScreen();
        // One press locks, shown by both the flag and the locked image. A locked scan then plays
        // the denied sound and the screen stays open.
        lock.lockButton.performClick();
        assertTrue(lock.locked);
        assertEquals(DrawableIds.locked, shownImage(lock.lockButton));
        scan(lock.findViewById(ViewIds.fingerprint), lock.scanLine, lock.statusView, "Access Denied!");
        assertTrue(lock.accessDeniedSound.isPlaying());
        assertFalse(lock.isFinishing());
        lock.lockButton.performClick();
        assertFalse(lock.locked);
        assertEquals(DrawableIds.unlocked, shownImage(lock.lockButton));
    }

    @Test
    public void fingerLiftedEarlyPutsAndroidBack() {
        LockScreenActivity lock = lockScreen();
        View fingerprint = lock.findViewById(ViewIds.fingerprint);
        touch(fingerprint, MotionEvent.ACTION_DOWN);
        assertEquals("Scanning...", lock.statusView.getText().toString());
        // Lifting partway through a scan, before any result appears, puts the idle status back.
        frames(lock.scanLine, 600);
        touch(fingerprint, MotionEvent.ACTION_UP);
        assertEquals("Android", lock.statusView.getText().toString());
    }

    @Test
    public void lockedHiddenUnlockerAndLeftPreferencesTakeEffect() {
        // The preferences are committed before the activity is built, so its creation reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("savedPref_defaultLockedState", "Locked")
                .putBoolean("savedPref_showUnlocker", false).putString("savedPref_lockButtonOrientation", "Left").commit();
        LockScreenActivity lock = lockScreen();
        assertTrue(lock.locked);
        assertEquals(DrawableIds.locked, shownImage(lock.lockButton));
        // A hidden unlocker is drawn fully transparent rather than removed, so its locked image is
        // still set.
        assertEquals(0, lock.lockButton.getImageAlpha());
        int[] rules = ((RelativeLayout.LayoutParams) lock.lockButton.getLayoutParams()).getRules();
        // Left placement is a parent-left rule, with the parent-right rule cleared to 0.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
    }
}
