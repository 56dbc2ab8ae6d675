package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * an API, which makes the client that a GoogleApiClient connects to.
 */
public abstract class Api {

    public interface zzb {
        void signOut();
    }

    public abstract zzb a(Context context, Object options);
}
