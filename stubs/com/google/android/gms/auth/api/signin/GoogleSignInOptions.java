package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the scopes that a sign-in asks for; d, the default, asks for none beyond the account.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions d = new GoogleSignInOptions(null);

    public final String scopes;

    public GoogleSignInOptions(String scopes) {
        this.scopes = scopes;
    }
}
