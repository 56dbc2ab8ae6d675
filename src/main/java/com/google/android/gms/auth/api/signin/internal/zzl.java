/*
 * Binder-facing handler whose a first checks the caller's UID with GooglePlayServicesUtil.zzf and
 * throws SecurityException on rejection; only then does it build a GoogleApiClient. With a stored
 * account the client is built from the stored options and Auth.q.a is called on it; without one it
 * uses GoogleSignInOptions.d and calls h instead.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

public class zzl extends zzf.zza {
    private final Context context;

    public zzl(Context context) {
        this.context = context;
    }

    private void checkCallerIsPlayServices() {
        // Binder.getCallingUid gives the UID of the process that sent the incoming binder
        // transaction being handled on this thread.
        if(!GooglePlayServicesUtil.zzf(this.context, Binder.getCallingUid())) {
            throw new SecurityException("Calling UID " + Binder.getCallingUid() + " is not Google Play services.");
        }
    }

    private void revokeAccessOrSignOut() {
        zzq accountStore = zzq.a(this.context);
        GoogleSignInAccount account = accountStore.a();
        GoogleSignInOptions signInOpts;

        // Options are taken from the store only when it holds an account, so the account and
        // options come from the same store.
        if(account != null) {
            signInOpts = accountStore.b();
        } else {
            signInOpts = GoogleSignInOptions.d;
        }

        GoogleApiClient googleApiClient = (new GoogleApiClient.Builder(this.context)).a(Auth.j, signInOpts).b();

        try {
            if(googleApiClient.f().b()) {
                if(account != null) {
                    Auth.q.a(googleApiClient);
                } else {
                    googleApiClient.h();
                }
            }
        } finally {
            // In finally so g is called on the client even when the branch above throws.
            googleApiClient.g();
        }
    }

    @Override
    public void a() {
        this.checkCallerIsPlayServices();
        this.revokeAccessOrSignOut();
    }
}
