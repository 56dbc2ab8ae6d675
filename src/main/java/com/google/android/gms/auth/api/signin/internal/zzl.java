package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Binder-exposed entry point that clears the sign-in state on request.
 */
public class zzl extends zzf.zza {
    private final Context a;

    public zzl(Context context) {
        this.a = context;
    }

    /**
     * Rejects any caller whose UID does not belong to Google Play services.
     */
    private void b() {
        if(!GooglePlayServicesUtil.zzf(this.a, Binder.getCallingUid())) {
            throw new SecurityException("Calling UID " + Binder.getCallingUid() + " is not Google Play services.");
        }
    }

    /**
     * With a stored account, its saved options are used and access is revoked; with none, the
     * default options are used and the client is only signed out.
     */
    private void c() {
        zzq accountStore = zzq.a(this.a);
        GoogleSignInAccount account = accountStore.a();
        GoogleSignInOptions defaultSignInOpts = GoogleSignInOptions.d;
        GoogleSignInOptions signInOpts;

        if(account != null) {
            signInOpts = accountStore.b();
        } else {
            signInOpts = defaultSignInOpts;
        }

        GoogleApiClient googleApiClient = (new GoogleApiClient.Builder(this.a)).a(Auth.j, signInOpts).b();

        try {
            // Nothing is cleared when the connection fails.
            if(googleApiClient.f().b()) {
                if(account != null) {
                    Auth.q.a(googleApiClient);
                } else {
                    googleApiClient.h();
                }
            }
        } finally {
            // Disconnects even if the revoke or sign-out throws.
            googleApiClient.g();
        }
    }

    /**
     * The caller check runs before any state is cleared.
     */
    @Override
    public void a() {
        this.b();
        this.c();
    }
}
