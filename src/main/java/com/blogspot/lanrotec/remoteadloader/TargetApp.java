/*
 * Maps one JSON target_package value, which AdFetchTask compares with this app's package name.
 */
package com.blogspot.lanrotec.remoteadloader;

import com.google.gson.annotations.SerializedName;

class TargetApp {
    @SerializedName("target_package")
    String targetPackage;
}
