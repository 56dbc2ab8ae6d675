package com.telnemex.dialog;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Whether the user is where this consent is asked (the EU and the EEA): from the SIM's country,
 * else the network's, else the locale's.
 */
public final class RegionChecker {
    /**
     * Upper-case two-letter ISO 3166 codes of the EU members plus Iceland, Liechtenstein and
     * Norway.
     */
    private static final List<String> REGION = Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO");

    public static boolean isInRegion(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony.getSimCountryIso();
        // The SIM's country comes first. An empty one falls back to the network's country, then
        // the locale's.
        if (TextUtils.isEmpty(country)) {
            country = telephony.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Telephony gives lower-case codes such as "de", so the code is upper-cased before the
        // lookup.
        return REGION.contains(country.toUpperCase(Locale.US));
    }
}
