/*
 * Holds one object of the remote JSON ad list as Gson fills it. The @SerializedName keys map JSON
 * fields onto these members, and AdFetchTask turns matching entries into AdvertisedApp objects.
 */
package com.blogspot.lanrotec.remoteadloader;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class AdEntry {
    @SerializedName("advertised_app_title")
    String appTitle;
    @SerializedName("advertised_app_image")
    String appImage;
    @SerializedName("advertised_app_link")
    String appLink;
    @SerializedName("advertised_app_shared_pref")
    String sharedPrefKey;
    @SerializedName("advertised_app_show_after_x_starts")
    int showAfterXStarts;
    @SerializedName("advertised_app_show_probability")
    int showProbability;
    @SerializedName("target_apps")
    List<TargetApp> targetApps;
}
