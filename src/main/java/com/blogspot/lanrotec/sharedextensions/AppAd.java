package com.blogspot.lanrotec.sharedextensions;

/**
 * One of the maker's apps: the title the list shows and its market id, "package" or
 * "package&referrer".
 */
public class AppAd {
    public final String title;
    public final String url;

    /**
     * Both fields are final. The title is what the list row shows.
     */
    public AppAd(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
