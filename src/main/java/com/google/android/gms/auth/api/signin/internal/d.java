/*
 * Callback that passes the Status it receives in c straight to the owning c operation's a method.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class d extends zza {
    final c operation;

    d(c operation) {
        this.operation = operation;
    }

    @Override
    public void c(Status status) {
        this.operation.a(status);
    }
}
