/*
 * Keeps the signed-in account and scopes in the com.google.android.gms.signin shared preferences,
 * where the checks read them back. One test passes sign-in results to a hub activity and reads its
 * result and the stored account. Another checks which calling uid may clear that store, and a
 * third connects a client and revokes its access.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/** The sign-in internals, run on the stand-in sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Registered further down as owning com.google.android.gms, the package that
     * GooglePlayServicesUtil.zzf looks for.
     */
    private static final int PLAY_SERVICES_UID = 10077;
    private final Application app = RuntimeEnvironment.getApplication();

    private SignInHubActivity signIn(Intent result) {
        return signIn(result, "email profile");
    }

    private SignInHubActivity signIn(Intent result, String scopes) {
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class).setup().get();
        new a_2(hub, scopes).a(result);
        return hub;
    }

    @Test
    public void signInResultReachesTheHubAndAFailureEndsItWithCode4() {
        SignInHubActivity hub = signIn(new Intent().putExtra("email", "user@127.0.0.1"));
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertEquals("email profile", shadowOf(hub).getResultIntent().getStringExtra("scopes"));
        // The hub stores an account only when the result carries an email, so these scopes come
        // from this sign-in.
        assertEquals("email profile", zzq.a(app).b().scopes);

        hub = signIn(new Intent().putExtra("email", "user@127.0.0.1"), "");
        assertFalse(shadowOf(hub).getResultIntent().hasExtra("scopes"));

        // A missing result is expected to close the hub with errorCode 4 in its result intent.
        hub = signIn(null);
        assertEquals(4, shadowOf(hub).getResultIntent().getIntExtra("errorCode", 0));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void onlyPlayServicesMayClearAndAStoredAccountHasItsAccessRevoked() {
        signIn(new Intent().putExtra("email", "user@127.0.0.1"));
        // A uid with no packages registered.
        ShadowBinder.setCallingUid(4242);
        try {
            new zzl(app).a();
            fail("a caller that is not Play services was let through");
        } catch (SecurityException expected) {
            // The refused call must leave the stored account in place.
            assertNotNull(zzq.a(app).a());
        }

        shadowOf(app.getPackageManager()).setPackagesForUid(PLAY_SERVICES_UID, "com.google.android.gms");
        ShadowBinder.setCallingUid(PLAY_SERVICES_UID);
        new zzl(app).a();
        assertNull(zzq.a(app).a());
        // Clearing an already empty store must also pass.
        new zzl(app).a();
        assertNull(zzq.a(app).a());
    }

    @Test
    public void revokeCarriesTheServicesStatusBackAsTheResult() {
        GoogleApiClient client = new GoogleApiClient.Builder(app).a(Auth.j, GoogleSignInOptions.d).b();
        // Connecting builds the sign-in client from Auth.j with the default options and reports
        // success.
        assertTrue(client.f().b());
        // Status code 0 means success, the code the imitated service replies with after revoking.
        assertEquals(0, ((Status) Auth.q.a(client).result).statusCode);
    }
}
