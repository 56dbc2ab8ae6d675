package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the connected sign-in client: its service and its options.
 */
public class zzd implements Api.zzb {
    private final Context context;
    private final GoogleSignInOptions options;

    public zzd(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    zzh v() {
        return new zzh(context);
    }

    GoogleSignInOptions h_() {
        return options;
    }

    @Override
    public void signOut() {
        zzq.a(context).c();
    }
}
