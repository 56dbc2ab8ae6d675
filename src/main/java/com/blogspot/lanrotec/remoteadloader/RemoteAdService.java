/*
 * Runs one ad fetch per start command and keeps the results in static state that RemoteAdActivity
 * and AdFetchTask share. onStartCommand resets the fetchFailed and noAdsAvailable flags and passes
 * the link extra to an AdFetchTask. That task calls back into downloadBitmap for each ad image and
 * into shouldShowAd to decide on each entry. fetchInProgress blocks overlapping fetches until the
 * task's onPostExecute clears it and stops the service.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoteAdService extends Service {

	// variables
    static List<AdvertisedApp> pendingAds = new ArrayList<AdvertisedApp>();
    public static boolean fetchFailed = false;
    public static boolean noAdsAvailable = false;
    boolean fetchInProgress = false;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	/* ################# onStartCommand ################# */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or a fetch that is already running, makes the call do nothing; returning
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        if (intent != null && !fetchInProgress) {
			fetchInProgress = true;
            fetchFailed = false;
            noAdsAvailable = false;

            Log.i("SOLAR_RemoteAdService", "Fetching info");

            if (intent.getExtras() != null) {
                String link = intent.getExtras().getString("link");
                if (link != null) {
                    // fetch ad objects using link
                    new AdFetchTask(this).execute(link);
                }
            }
        }
		return START_NOT_STICKY;
	}

    /**
     * Runs on the fetch task's background thread and returns null if the response is not 200, the
     * stream cannot be decoded, or any exception is thrown.
     */
    final Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL imageUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) imageUrl.openConnection();
            con.connect();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = new BufferedInputStream(con.getInputStream());
                bitmap = BitmapFactory.decodeStream(is);
            } else {
                Log.e("SOLAR_RemoteAdService", "A problem occured while fetching the ad image, please check link path");
            }
            con.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    final boolean shouldShowAd(final String sharedPrefKey, final int showAfterXStarts, final int showProbability) {
		boolean retVal = false;

        Random rand = new Random();
        // nextInt(100) yields 0 to 99, and the ad passes when that value is at most
        // showProbability: a probability of 30 passes 31 values out of 100, and 99 or more always
        // passes.
        int generatedProbability = rand.nextInt(100);
        Log.i("SOLAR_RemoteAdService","Probability Value generated: "+generatedProbability+" ValueFromJSON: "+showProbability);
        if(generatedProbability > showProbability) {
            Log.i("SOLAR_RemoteAdService","Probability Value generated bigger then showProbability, not showing ad");
            return retVal;
        }

        // A key that has never been stored reads as 1, so an ad with showAfterXStarts 1 shows on
        // its first passing roll.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Retrieve the app starts
		int appStarts = sharedPreferences.getInt(sharedPrefKey, 1);

		// ...then check if the shared preferences are ok to show them
        if (showAfterXStarts == appStarts) {
			// Show the ad
				retVal = true;
		} else {
            // The counter rises by one on each passing roll until it equals showAfterXStarts; with
            // showAfterXStarts 3, the ad shows on the third passing roll (1, 2, then 3). The yes
            // button stores showAfterXStarts + 1, which never matches again, while the no button
            // stores 1, which restarts the count.
            if (appStarts < showAfterXStarts) {
				// Raise the appStarts
					sharedPreferences.edit().putInt(sharedPrefKey, appStarts + 1).commit();
			}
			Log.i("SOLAR_RemoteAdService", "ShowAfterXStarts: " + showAfterXStarts + " not equal to appStartUps: " + appStarts + " , not showing ad");
		}

		return retVal;
	}

	/* ################# onBind ################# */
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes this a start-only service that clients cannot bind to.
		return null;
	}
}
