/*
 * Downloads the JSON ad list on a background thread and turns it into AdvertisedApp objects for
 * RemoteAdService. doInBackground reads the URL given as the first parameter and parses it with
 * Gson into AdEntry objects. It skips entries that advertise this very app and keeps those that
 * target this package or "all" and pass the service's shouldShowAd check, downloading each kept
 * entry's image. onPostExecute then publishes the list into the static RemoteAdService.pendingAds,
 * where RemoteAdActivity picks it up, notifies the listener and stops the service. The two sides
 * share state through the static flags fetchFailed and noAdsAvailable, which the service resets
 * before it starts this task.
 */
package com.blogspot.lanrotec.remoteadloader;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AdFetchTask extends AsyncTask<String, Void, List<AdvertisedApp>> {
    final RemoteAdService service;

    AdFetchTask(RemoteAdService service) {
        super();
        this.service = service;
    }

    /**
     * Any failure returns the ads gathered so far and sets fetchFailed; onPostExecute tells the
     * listener.
     */
    @Override
    protected List<AdvertisedApp> doInBackground(String... params) {
        List<AdvertisedApp> adArray = new ArrayList<AdvertisedApp>();
        Gson gson = new Gson();

        InputStream responseStream;
        // Declared outside the try so the finally block can disconnect whatever connection was
        // opened, even after an exception.
        HttpURLConnection responseConnection = null;
        try {
            Log.i("SOLAR_RemoteAdService", "Establishing connection to remote server");
            URL responseUrl = new URL(params[0]);
            responseConnection = (HttpURLConnection) responseUrl.openConnection();
            responseConnection.connect();
            // Only a 200 response is parsed; any other code marks the fetch as failed and leaves
            // the returned list empty.
            if (responseConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseStream = new BufferedInputStream(responseConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                // Gson needs the full generic type List<AdEntry>, which the TypeToken subclass
                // keeps despite erasure.
                Type entryType = new AdListTypeToken(this).getType();
                List<AdEntry> adEntryList = gson.fromJson(reader, entryType);
                Log.i("SOLAR_RemoteAdService", "Responses count: " + adEntryList.size());
                for (AdEntry adEntry : adEntryList) {
                    Log.i("SOLAR_RemoteAdService", "Ad Title: " + adEntry.appTitle);
                    // Only the part of appLink before the first '&' is compared, so a link such as
                    // "com.a.b&ref=x" counts as advertising the package com.a.b.
                    String packageName = service.getApplicationContext().getPackageName();
                    if (packageName.equals(adEntry.appLink.split("&")[0])) {
                        Log.i("SOLAR_RemoteAdService", "This is the app that is being advertised by this ad object, not showing ad");
                        continue;
                    }

                    Iterator<TargetApp> targets = adEntry.targetApps.iterator();
                    while (targets.hasNext()) {
                        String targetPackage = targets.next().targetPackage;
                        // "all" or this package, ignoring case, selects the ad once.
                        if (targetPackage.equalsIgnoreCase("all") || targetPackage.equalsIgnoreCase(packageName)) {
                            Log.i("SOLAR_RemoteAdService", "Check time to show");
                            // shouldShowAd rolls a random number and may raise the stored start
                            // counter, so it is called at most once for each entry.
                            if (service.shouldShowAd(adEntry.sharedPrefKey, adEntry.showAfterXStarts, adEntry.showProbability)) {
                                // downloadBitmap returns null on any failure, so an ad can be
                                // added with a null image.
                                Bitmap appImage = service.downloadBitmap(adEntry.appImage);
                                adArray.add(new AdvertisedApp(adEntry.appTitle, appImage, adEntry.appLink, adEntry.sharedPrefKey, adEntry.showAfterXStarts));
                                Log.i("SOLAR_RemoteAdService", "Ad object added");
                            }
                            // Leaves the target loop even when shouldShowAd refuses, so a refused
                            // entry gets no second roll from another matching target.
                            break;

                        }
                    }
                }
            } else {
                RemoteAdService.fetchFailed = true;
                Log.e("SOLAR_RemoteAdService", "A problem occured while fetching JSON file, please check link path");
            }
        } catch (IOException e) {
            RemoteAdService.fetchFailed = true;
            Log.e("SOLAR_RemoteAdService", "A IO exception occured , please check your internet connection: " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            RemoteAdService.fetchFailed = true;
            Log.e("SOLAR_RemoteAdService", "A exception occured , please check logcat for more info: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (responseConnection != null) {
                responseConnection.disconnect();
            }
        }

        return adArray;
    }

    /**
     * Runs on the main thread, replacing the pending list. onAdReady, or onAdFailed after a failure,
     * fires even with zero ads, before onNoAds.
     */
    @Override
    protected void onPostExecute(List<AdvertisedApp> result) {
        RemoteAdService.pendingAds.clear();
        RemoteAdService.pendingAds.addAll(result);

        // Both checks read the same fetchFailed value, so when a listener is set exactly one of
        // onAdFailed and onAdReady fires.
        if (RemoteAdLoader.listener != null && RemoteAdService.fetchFailed) {
            RemoteAdLoader.listener.onAdFailed();
        }
        if (RemoteAdLoader.listener != null && !RemoteAdService.fetchFailed) {
            RemoteAdLoader.listener.onAdReady();
        }
        // noAdsAvailable lets RemoteAdActivity finish instead of spinning while it waits for an
        // ad.
        if (RemoteAdService.pendingAds.size() <= 0) {
            if (RemoteAdLoader.listener != null) {
                RemoteAdLoader.listener.onNoAds();
            }
            RemoteAdService.noAdsAvailable = true;
        }
        // Clears the guard that onStartCommand checks, then stops the service because its only
        // job, the fetch, is done.
        service.fetchInProgress = false;
        service.stopSelf();
    }

}
