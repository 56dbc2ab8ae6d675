/*
 * Each test starts a loopback HttpServer that serves two ad lists, a PNG and an endpoint failing
 * with 500, and registers itself as the loader's listener. It then drives RemoteAdLoader as an app
 * would: fetchAds starts RemoteAdService, which the test builds from the captured intent and waits
 * on, and showAdActivity starts RemoteAdActivity, built the same way. Outcomes are read from the
 * collected listener calls, the service's static pendingAds and fetchFailed, and the per-ad start
 * counters in default shared preferences.
 */
package com.blogspot.lanrotec.remoteadloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Fetches and shows ads from an HTTP server on 127.0.0.1 that the test runs. */
@RunWith(RobolectricTestRunner.class)
public class RemoteAdLoaderTest implements AdLoaderListener {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Listener calls in the order they arrived, recorded as the words ready, failed or none.
     */
    private final List<String> heard = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Override public void onAdReady() { heard.add("ready"); }
    /** A caller may touch its screen here, so the call must come on the main thread. */
    @Override public void onAdFailed() { heard.add(Looper.myLooper() == Looper.getMainLooper() ? "failed" : "failed off the main thread"); }
    @Override public void onNoAds() { heard.add("none"); }

    /**
     * Builds one ad as JSON text with a probability of 100 and a single target package; the IMAGE
     * token is replaced by the image URL once the port is known. Values are pasted in without
     * escaping, so they must not hold quotes or backslashes.
     */
    private static String ad(String title, String link, String key, int afterStarts, String target) {
        return "{\"advertised_app_title\":\"" + title + "\",\"advertised_app_image\":\"IMAGE\",\"advertised_app_link\":\""
                + link + "\",\"advertised_app_shared_pref\":\"" + key + "\",\"advertised_app_show_after_x_starts\":"
                + afterStarts + ",\"advertised_app_show_probability\":100,\"target_apps\":[{\"target_package\":\"" + target + "\"}]}";
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port and backlog 0 takes its default; the chosen port
        // is read back on the next line.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // One ad targets all apps, one targets another package and one advertises this app itself;
        // the tests expect only the first to survive.
        String ads = "[" + ad("For all", "com.example.all&referrer=applist", "ad_all", 1, "all") + ","
                + ad("For another app", "com.example.other", "ad_other", 1, "com.example.someone") + ","
                + ad("This app", app.getPackageName(), "ad_self", 1, "all") + "]";
        serve("/ads.json", 200, ads.replace("IMAGE", base + "/image.png").getBytes(StandardCharsets.UTF_8));
        // This ad is due after three starts, and its target is spelled ALL in capitals, which the
        // second fetch in anAdWaitsForItsNumberOfStarts expects to count as all apps.
        serve("/later.json", 200, ("[" + ad("Later", "com.example.later", "ad_later", 3, "ALL") + "]").replace("IMAGE", base + "/image.png").getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 black PNG, so the loader has a real image to decode into appImage.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        serve("/image.png", 200, png.toByteArray());
        serve("/broken.json", 500, new byte[0]);
        server.start();
        // The listener is set on the class rather than on an instance, so each test registers
        // itself again before fetching.
        RemoteAdLoader.setListener(this);
    }

    private void serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            // A length of -1 tells HttpServer to send no body, which the 500 reply needs; 0 would
            // mean a chunked body of any length.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Fetches as the library's caller does, running the service that the call starts. */
    private void fetch(String path) throws InterruptedException {
        RemoteAdLoader.fetchAds(app, base + path);
        // Robolectric records started services without running them, so the service is built from
        // this intent and started by hand.
        Intent start = shadowOf(app).getNextStartedService();
        RemoteAdService service = Robolectric.buildService(RemoteAdService.class, start).create().startCommand(0, 1).get();
        // Polls for up to 5 seconds, 500 rounds of 10 ms, while fetchInProgress stays set, idling
        // the main looper each round so callbacks posted there are delivered.
        for (int i = 0; i < 500 && service.fetchInProgress; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchKeepsOnlyTheAdForAllAppsWithItsImage() throws InterruptedException {
        fetch("/ads.json");
        assertEquals(List.of("ready"), heard);
        assertEquals(1, RemoteAdService.pendingAds.size());
        AdvertisedApp ad = RemoteAdService.pendingAds.get(0);
        assertEquals("For all", ad.appTitle);
        assertNotNull(ad.appImage);
    }

    @Test
    public void serverErrorFails() throws InterruptedException {
        fetch("/broken.json");
        assertEquals("failed", heard.get(0));
        assertTrue(RemoteAdService.fetchFailed);
    }

    @Test
    public void anAdWaitsForItsNumberOfStarts() throws InterruptedException {
        fetch("/later.json");
        assertEquals(0, RemoteAdService.pendingAds.size());
        // From the default of 1, the first fetch leaves the counter at 2, short of the 3 starts
        // the ad needs; once the counter is set to 3, the next fetch keeps the ad.
        assertEquals(2, preferences.getInt("ad_later", 1));
        preferences.edit().putInt("ad_later", 3).commit();
        fetch("/later.json");
        assertEquals(1, RemoteAdService.pendingAds.size());
    }

    private RemoteAdActivity showAd() {
        RemoteAdLoader.showAdActivity(app);
        // The activity is likewise built from the intent that Robolectric captured.
        RemoteAdActivity activity = Robolectric.buildActivity(RemoteAdActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the loading circle's first frame has found the fetched ad and stopped
        assertNull(activity.findViewById(RemoteAdIds.remote_ad_loading_circle).getAnimation());
        assertEquals("For all", ((TextView) activity.findViewById(RemoteAdIds.remote_ad_dialog_title)).getText().toString());
        return activity;
    }

    @Test
    public void shownAdOpensTheMarketOnYesAndResetsTheCounterOnNo() throws InterruptedException {
        fetch("/ads.json");
        RemoteAdActivity activity = showAd();
        activity.findViewById(RemoteAdIds.remote_ad_dialog_button_yes).performClick();
        // The ad's link goes into the market URL unchanged, referrer included, and accepting moves
        // the counter to 2.
        assertEquals("market://details?id=com.example.all&referrer=applist", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(2, preferences.getInt("ad_all", 1));
        assertTrue(activity.isFinishing());

        activity = showAd();
        activity.findViewById(RemoteAdIds.remote_ad_dialog_button_no).performClick();
        // Declining sets the counter back to 1.
        assertEquals(1, preferences.getInt("ad_all", 0));
        assertTrue(activity.isFinishing());
    }
}
