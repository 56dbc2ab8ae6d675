package com.blogspot.lanrotec.remoteadloader;

import android.graphics.Bitmap;

/**
 * One ad ready to show: built by AdFetchTask from an AdEntry, with its image downloaded.
 */
class AdvertisedApp {
    final String appTitle;
    final Bitmap appImage;
    final String appLink;
    final String sharedPrefKey;
    final int showAfterXStarts;

    /**
     * Every field is final and set only here, so an ad does not change after AdFetchTask builds
     * it.
     */
    AdvertisedApp(String appTitle, Bitmap appImage, String appLink, String sharedPrefKey, int showAfterXStarts) {
        this.appTitle = appTitle;
        this.appImage = appImage;
        this.appLink = appLink;
        this.sharedPrefKey = sharedPrefKey;
        this.showAfterXStarts = showAfterXStarts;
    }
}
