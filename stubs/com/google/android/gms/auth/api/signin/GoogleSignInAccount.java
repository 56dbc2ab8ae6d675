package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * a signed-in account.
 */
public class GoogleSignInAccount {
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }
}
