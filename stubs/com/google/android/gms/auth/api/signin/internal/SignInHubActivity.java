package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the hub activity that takes a sign-in result, stores its account and closes with it.
 */
public class SignInHubActivity extends Activity {

    static void access$5600(SignInHubActivity hub, Intent result) {
        String email = result.getStringExtra("email");
        if (email != null) {
            zzq.a(hub).a(new GoogleSignInAccount(email), new GoogleSignInOptions(result.getStringExtra("scopes")));
        }
        hub.setResult(RESULT_OK, result);
        hub.finish();
    }

    static void access$4800(SignInHubActivity hub, int errorCode) {
        hub.setResult(RESULT_CANCELED, new Intent().putExtra("errorCode", errorCode));
        hub.finish();
    }
}
