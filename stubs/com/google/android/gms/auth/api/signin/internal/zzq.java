package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the store of the signed-in account and its options, kept in shared preferences.
 */
public class zzq {
    private final SharedPreferences preferences;

    private zzq(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static zzq a(Context context) {
        return new zzq(context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
    }

    public GoogleSignInAccount a() {
        String email = preferences.getString("account", null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public GoogleSignInOptions b() {
        return new GoogleSignInOptions(preferences.getString("scopes", null));
    }

    void a(GoogleSignInAccount account, GoogleSignInOptions options) {
        preferences.edit().putString("account", account.email).putString("scopes", options.scopes).commit();
    }

    void c() {
        preferences.edit().clear().commit();
    }
}
