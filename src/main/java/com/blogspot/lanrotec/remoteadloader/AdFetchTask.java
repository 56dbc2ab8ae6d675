package com.blogspot.lanrotec.remoteadloader;

import android.content.Context;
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

/**
 * Fetches the ad JSON off the main thread and hands the matching ads to the service on the main
 * thread.
 */
class AdFetchTask extends AsyncTask {
    final RemoteAdService service;

    AdFetchTask(RemoteAdService service) {
        super();
        this.service = service;
    }

    /**
     * Any failure returns the ads gathered so far and sets fetchFailed; deliverAds tells the listener.
     */
    protected List<AdvertisedApp> fetchAds(String... params) {
        List<AdvertisedApp> adArray = new ArrayList<AdvertisedApp>();
        Gson gson = new Gson();

        InputStream responseStream;
        HttpURLConnection responseConnection = null;
        try {
            Log.i("SOLAR_RemoteAdService", "Establishing connection to remote server");
            URL responseUrl = new URL(params[0]);
            responseConnection = (HttpURLConnection) responseUrl.openConnection();
            responseConnection.connect();
            if (responseConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseStream = new BufferedInputStream(responseConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                // The subclass keeps the generic List type that Gson needs.
                Type entryType = new AdListTypeToken(this).getType();
                // Gson returns null for an empty body, which the catch below reports as a failure.
                List<AdEntry> adEntryList = gson.fromJson(reader, entryType);
                Log.i("SOLAR_RemoteAdService", "Responses count: " + adEntryList.size());
                for (AdEntry adEntry : adEntryList) {
                    Log.i("SOLAR_RemoteAdService", "Ad Title: " + adEntry.appTitle);
                    String adEntrys1 = adEntry.appLink;
                    Context context = service.getApplicationContext();
                    String adEntrys2 = context.getPackageName();
                    // The package is the part of appLink before the first "&"; an ad for this very
                    // app is skipped.
                    String[] adEntrys3 = adEntrys1.split("&");
                    if (adEntrys2.equals(adEntrys3[0])) {
                        Log.i("SOLAR_RemoteAdService", "This is the app that is being advertised by this ad object, not showing ad");
                        continue;
                    }

                    // A null target list throws and ends the whole fetch as a failure.
                    Iterator<TargetApp> iter2 = adEntry.targetApps.iterator();
                    while (iter2.hasNext()) {
                        String adInnerEntrys1 = iter2.next().targetPackage;
                        // "all" or this package, ignoring case, selects the ad once.
                        if (adInnerEntrys1.equalsIgnoreCase("all") || adInnerEntrys1.equalsIgnoreCase(adEntrys2)) {
                            String adInnerEntrys2 = adEntry.sharedPrefKey;
                            int adInnerEntrys3 = adEntry.showAfterXStarts;
                            int adInnerEntrys4 = adEntry.showProbability;
                            Log.i("SOLAR_RemoteAdService", "Check time to show");
                            if (service.shouldShowAd(adInnerEntrys2, adInnerEntrys3, adInnerEntrys4)) {
                                Bitmap adInnerEntrys5 = service.downloadBitmap(adEntry.appImage);
                                String adInnerEntrys6 = adEntry.appTitle;
                                adArray.add(new AdvertisedApp(adInnerEntrys6, adInnerEntrys5, adEntrys1, adInnerEntrys2, adInnerEntrys3));
                                Log.i("SOLAR_RemoteAdService", "Ad object added");
                            }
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
    protected void deliverAds(List<AdvertisedApp> result) {
        RemoteAdService.pendingAds.clear();
        RemoteAdService.pendingAds.addAll(result);

        if (RemoteAdLoader.listener != null && RemoteAdService.fetchFailed) {
            RemoteAdLoader.listener.onAdFailed();
        }
        if (RemoteAdLoader.listener != null && !RemoteAdService.fetchFailed) {
            RemoteAdLoader.listener.onAdReady();
        }
        if (RemoteAdService.pendingAds.size() <= 0) {
            if (RemoteAdLoader.listener != null) {
                RemoteAdLoader.listener.onNoAds();
            }
            RemoteAdService.noAdsAvailable = true;
        }
        // Clears the busy flag so the next start command can fetch again.
        service.fetchInProgress = false;
        service.stopSelf();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchAds((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverAds((List<AdvertisedApp>) result);
    }


}
