package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the callback through which the sign-in service replies.
 */
abstract class zza {
    public abstract void c(Status status);
}
