package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the sign-in API; a() revokes the access of a connected client.
 */
public class zzc {

    public e a(GoogleApiClient client) {
        e call = new c(this, client);
        call.a(client.a(Auth.j));
        return call;
    }
}
