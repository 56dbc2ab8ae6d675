package com.google.android.gms.internal;

import android.content.Intent;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the identity provider's callback with the sign-in result.
 */
public interface zzlf {
    interface zza {
        void a(Intent intent);
    }
}
