/*
 * Public entry point for apps that use the library. fetchAds starts RemoteAdService with the JSON
 * link, showAdActivity opens RemoteAdActivity, and setListener stores the callback that the fetch
 * task notifies. Both fetchAds and showAdActivity only log when there is no active network
 * connection. Static flags shared across calls limit requests: after the first fetch, further
 * fetches run only while adAlreadyShown is false, and showAdActivity is refused once the activity
 * has launched and adAlreadyShown is true. fetchAdsWithFlag is the only method here that sets
 * adAlreadyShown.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class RemoteAdLoader {
	
	// variables
    private static boolean adAlreadyShown = false;
    private static boolean firstRequest = true;
    /**
     * Package-private so AdFetchTask can read it directly; it may stay null, and every call site
     * checks for that.
     */
    static AdLoaderListener listener;
    private static boolean activityLaunched = false;

    // set the listener told of ready, failed and no ads
    public static void setListener(AdLoaderListener adLoaderListener) {
        listener = adLoaderListener;
    }

	/* ####################### SHOW AD ACTIVITY ####################### */
	//show the ad activity
	public static void showAdActivity(Context context) {
        if(isNetworkConnected(context)) {
            if(activityLaunched && adAlreadyShown) {
                Log.i("SOLAR_RemoteAdLoader","Only one ad per session and Ad already shown");
            } else {
                activityLaunched = true;
                Intent intent = new Intent(context, RemoteAdActivity.class);
                context.startActivity(intent);
            }
        } else {
            Log.i("SOLAR_RemoteAdLoader","Device isn't connected to the internet");
        }
	}

	/* ####################### FETCH ADS ####################### */
	// fetch ad
	public static void fetchAds(Context context, String json_url) {
        if(isNetworkConnected(context)) {
            // Example: with adAlreadyShown true, the first call still starts the service, but
            // every later call starts nothing.
            if(firstRequest || !adAlreadyShown) {
                if(firstRequest) {
                    firstRequest = false;
                }
                Intent myIntent = new Intent(context, RemoteAdService.class);
                myIntent.putExtra("link", json_url);
                context.startService(myIntent);
            }
        } else {
            Log.i("SOLAR_RemoteAdLoader","Device isn't connected to the internet");
        }
	}

    // fetch ad with flag
    public static void fetchAdsWithFlag(Context context, String json_url, boolean showAdFlag) {
        adAlreadyShown = showAdFlag;
        fetchAds(context,json_url);
    }

	/**
	 * getActiveNetworkInfo returns null when no network is active, which counts as disconnected.
	 */
	private static boolean isNetworkConnected(Context context) {
		boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected()) {
				isConnected = true;
			}
		return isConnected;
	}
}
