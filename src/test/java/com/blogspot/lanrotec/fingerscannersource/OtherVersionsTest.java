/*
 * Builds three screens with Robolectric and checks them. The locker grants a scan and closes, and
 * the preferences entry opens the tutorial. The old locker is started with its default state saved
 * as locked: it starts LockerService, redraws its clock and date on a time tick, and denies a scan
 * while staying open.
 */
package com.blogspot.lanrotec.fingerscannersource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.blogspot.gartarex.lockingframework.LockerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The screens from other versions of the app. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {

    @Before
    public void playableSounds() {
        // Gives every media source a length of 300 ms and no preparation delay, so the shadow
        // MediaPlayer can prepare and play the granted and denied sounds that the assertions
        // check.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void lockerActivityGrantsAnUnlockedScanAndFinishes() throws InterruptedException {
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
        // Nothing is saved for the locked state in this test, and the scan is expected to end with
        // the granted status.
        LockScreenTest.scan(locker.findViewById(R.id.fingerprint), locker.rowAnalyserView, locker.statusView, "Access Granted!");
        assertTrue(locker.accessGrantedPlayer.isPlaying());
        assertTrue(locker.isFinishing());
    }

    @Test
    public void preferencesActivityTutorialEntryOpensTheTutorial() {
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        Preference tutorial = preferences.findPreference("show_tutorial");
        tutorial.getOnPreferenceClickListener().onPreferenceClick(tutorial);
        assertEquals(TutorialActivity.class.getName(), shadowOf(preferences).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldLockerTicksTheClockAndDeniesALockedScan() throws InterruptedException {
        // Committed before the activity is built, so the old locker reads the locked state as it
        // starts; commit rather than apply keeps the write synchronous.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("savedPref_defaultLockedState", "Locked").commit();
        OldLockerActivityOld old = Robolectric.buildActivity(OldLockerActivityOld.class).setup().get();
        assertEquals(LockerService.class.getName(), shadowOf(old).getNextStartedService().getComponent().getClassName());

        // Blanked first, so the check below proves that the tick rewrote the clock.
        old.clockView.setText("");
        old.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // The broadcast reaches the screen's receiver only when the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Date now = new Date();
        // the old screen turns only hours 13 to 23 into 12-hour ones, so hour 0 shows as 0
        int hour = Integer.parseInt(new SimpleDateFormat("H", Locale.US).format(now));
        // For example, 15:07 shows as 3:07, 12:30 stays 12:30, and 0:05 stays 0:05, with no
        // leading zero on the hour.
        assertEquals((hour > 12 ? hour - 12 : hour) + new SimpleDateFormat(":mm", Locale.US).format(now), old.clockView.getText().toString());
        assertEquals(new SimpleDateFormat("E, MMMM d", Locale.US).format(now), old.dateView.getText().toString());

        LockScreenTest.scan(old.findViewById(R.id.fingerprint), old.rowAnalyserView, old.statusView, "Access Denied!");
        assertTrue(old.accessDeniedPlayer.isPlaying());
        assertFalse(old.isFinishing());
    }
}
