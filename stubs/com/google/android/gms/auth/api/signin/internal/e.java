package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * a call to the sign-in service, run on the connected client, whose reply is set as its result.
 */
abstract class e {
    Result result;

    e(zzc api, GoogleApiClient client) {
    }

    protected abstract void a(Api.zzb client);

    protected abstract Result b(Status status);

    public final void a(Result result) {
        this.result = result;
    }
}
