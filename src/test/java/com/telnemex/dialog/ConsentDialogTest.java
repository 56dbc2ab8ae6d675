/*
 * Hosts ConsentDialog in a TutorialActivity whose SIM and network country codes the test sets, and
 * counts listener calls in told. Inside the region the dialog asks first: Continue tells the
 * listener and is remembered, so a later dialog answers at once, and Exit finishes the activity
 * and records nothing. Outside the region the listener is told with no dialog.
 */
package com.telnemex.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.blogspot.lanrotec.fingerscannersource.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogTest implements ConsentListener {
    private int told;

    @Override
    public void onConsentResult() {
        told++;
    }

    /**
     * The cases below show the SIM country winning. SIM us with network de is outside the region,
     * while with an empty SIM the network country no counts as inside.
     */
    private Activity activityIn(String simCountry, String networkCountry) {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso(simCountry);
        shadowOf(telephony).setNetworkCountryIso(networkCountry);
        return Robolectric.buildActivity(TutorialActivity.class).setup().get();
    }

    private AlertDialog show(Activity activity) {
        new ConsentDialog(activity).setLinkUrl("https://127.0.0.1/privacy").setListener(this).show();
        // Null when no dialog was shown at all, as happens outside the region.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs what the button's click posts to the main looper before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunInRegionAsksWithThePolicyLinkAndContinueIsRemembered() {
        Activity activity = activityIn("de", "");
        AlertDialog dialog = show(activity);
        assertTrue(dialog.isShowing());
        Spanned message = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        URLSpan[] links = message.getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://127.0.0.1/privacy", links[0].getURL());
        // Only the words Privacy Policy carry the link.
        assertEquals("Privacy Policy", message.subSequence(message.getSpanStart(links[0]), message.getSpanEnd(links[0])).toString());
        assertEquals(0, told);

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, told);
        assertFalse(activity.isFinishing());

        Dialog shown = ShadowDialog.getLatestDialog();
        // Built without a link and shown again: the remembered Continue tells the listener at
        // once, and no new dialog appears.
        new ConsentDialog(activity).setListener(this).show();
        assertEquals(2, told);
        assertTrue(shown == ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitClosesTheActivityAndRecordsNothing() {
        Activity activity = activityIn("", "no");
        click(show(activity), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(0, told);
        // Exit leaves the consent unanswered, so it would be asked again.
        assertTrue(ConsentDialogBase.shouldShowConsent(activity));
    }

    @Test
    public void outsideTheRegionTheListenerIsToldAtOnce() {
        Activity activity = activityIn("us", "de");
        assertNull(show(activity));
        assertEquals(1, told);

        Locale.setDefault(Locale.FRANCE);
        // With both country codes empty, the default locale decides, and France counts as inside
        // the region.
        assertTrue(RegionChecker.isInRegion(activityIn("", "")));
        // Restored so that later code sees a US default.
        Locale.setDefault(Locale.US);
        assertFalse(RegionChecker.isInRegion(activity));
    }
}
