/*
 * Operation whose a casts the client to zzd, then revokeAccess calls c on that client's v() result
 * with a d callback that reports back to this object. A failure result is the Status itself,
 * because createFailedResult returns its argument.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class c extends e {
    final zzc client;

    c(zzc client, GoogleApiClient googleApiClient) {
        super(client, googleApiClient);
        this.client = client;
    }

    protected Status createFailedResult(Status status) {
        return status;
    }

    protected void revokeAccess(zzd signInContext) {
        ((zzh)signInContext.v()).c(new d(this), signInContext.h_());
    }

    @Override
    protected void a(Api.zzb client) {
        // Throws ClassCastException if the client passed in is not a zzd.
        revokeAccess((zzd) client);
    }

    @Override
    protected Result b(Status status) {
        return this.createFailedResult(status);
    }
}
