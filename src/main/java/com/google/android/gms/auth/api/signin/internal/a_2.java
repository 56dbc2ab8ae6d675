/*
 * Callback that hands a returned Intent to the SignInHubActivity it was built for, first adding
 * the stored scopes string as the "scopes" extra; a null Intent is logged and passed on as the
 * value 4 through access$4800 instead.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.zzlf;

class a_2 implements zzlf.zza {
    final SignInHubActivity signInHubActivity;
    final String scopes;

    a_2(SignInHubActivity signInHubActivity, String scopes) {
        this.signInHubActivity = signInHubActivity;
        this.scopes = scopes;
    }

    @Override
    public void a(Intent intent) {
        if(intent != null) {
            // TextUtils.isEmpty is true for both null and "", so neither adds the extra.
            if(!TextUtils.isEmpty(this.scopes)) {
                intent.putExtra("scopes", this.scopes);
            }

            SignInHubActivity.access$5600(this.signInHubActivity, intent);
        } else {
            Log.w("AuthSignInClient", "Idp signin failed!");
            SignInHubActivity.access$4800(this.signInHubActivity, 4);
        }
    }
}
