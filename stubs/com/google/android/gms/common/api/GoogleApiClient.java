/*
 * Imitates a one-API client whose f() only builds the API's client from the saved context and
 * options and always reports success.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * a client of one API: f() connects, g() disconnects, h() signs out.
 */
public class GoogleApiClient {
    private final Context context;
    private final Api api;
    private final Object options;
    private Api.zzb connected;

    GoogleApiClient(Context context, Api api, Object options) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public ConnectionResult f() {
        connected = api.a(context, options);
        return new ConnectionResult(true);
    }

    public void g() {
        connected = null;
    }

    public void h() {
        connected.signOut();
    }

    public Api.zzb a(Api api) {
        return connected;
    }

    public static class Builder {
        private final Context context;
        private Api api;
        private Object options;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder a(Api api, Object options) {
            this.api = api;
            this.options = options;
            return this;
        }

        public GoogleApiClient b() {
            return new GoogleApiClient(context, api, options);
        }
    }
}
