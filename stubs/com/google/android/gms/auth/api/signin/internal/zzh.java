package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the sign-in service; c() revokes access, forgets the stored account and replies through the
 * callback.
 */
class zzh {
    private final Context context;

    zzh(Context context) {
        this.context = context;
    }

    void c(zza callback, GoogleSignInOptions options) {
        zzq.a(context).c();
        callback.c(new Status(0));
    }
}
