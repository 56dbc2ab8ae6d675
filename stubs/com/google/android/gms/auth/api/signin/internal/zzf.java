package com.google.android.gms.auth.api.signin.internal;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the service's entry point that Play services calls to clear the sign-in state.
 */
public interface zzf {
    void a();

    abstract class zza implements zzf {
    }
}
