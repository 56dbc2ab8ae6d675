package com.google.android.gms.auth.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzc;
import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * j, the sign-in API, and q, its calls.
 */
public final class Auth {
    public static final Api j = new Api() {
        @Override
        public Api.zzb a(Context context, Object options) {
            return new zzd(context, (GoogleSignInOptions) options);
        }
    };

    public static final zzc q = new zzc();
}
