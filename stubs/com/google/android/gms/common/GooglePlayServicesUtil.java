package com.google.android.gms.common;

import android.content.Context;

import java.util.Arrays;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * zzf tells whether a uid belongs to the Play services app.
 */
public final class GooglePlayServicesUtil {

    public static boolean zzf(Context context, int uid) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packages != null && Arrays.asList(packages).contains("com.google.android.gms");
    }
}
