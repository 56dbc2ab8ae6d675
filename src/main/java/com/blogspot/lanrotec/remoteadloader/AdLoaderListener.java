package com.blogspot.lanrotec.remoteadloader;

/**
 * Interface which is used for receiving event from AdLoader library.
 */
public interface AdLoaderListener {

    /**
     * Invoked when ad is retrieved from server.
     */
    public void onAdReady();

    /**
     * Invoked when we failed fetching list of ads.
     */
	public void onAdFailed();

    /**
     * Invoked when there are no ads to show to user.
     */
    public void onNoAds();
}
