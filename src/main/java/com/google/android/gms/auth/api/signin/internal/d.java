package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Forwards the status it receives to the waiting call.
 */
class d extends zza {
    final c a;

    d(c operation) {
        this.a = operation;
    }

    @Override
    public void c(Status status) {
        this.a.a((Result) status);
    }
}
