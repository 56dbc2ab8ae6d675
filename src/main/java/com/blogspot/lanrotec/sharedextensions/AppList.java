package com.blogspot.lanrotec.sharedextensions;

/**
 * The maker's apps that AppAdsActivity lists.
 */
public final class AppList {
    /**
     * Rows appear in the order of this array.
     */
    public static final AppAd[] ads = {
            new AppAd("Finger Scanner", "com.blogspot.lanrotec.fingerscannersource"),
            // Placeholder entry: the real list of the maker's apps is not part of this source.
            new AppAd("Placeholder App", "com.example.placeholder&referrer=utm_source%3Dapplist"),
    };
}
