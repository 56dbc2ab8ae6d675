/*
 * Holds integer string resource ids; RemoteAdActivity.openMarket shows couldnt_launch_market in a
 * Toast when no app handles the market URI.
 */
package com.blogspot.lanrotec.remoteadloader;

public final class StringRes {
    public static final int app_name = 0x7f070046;
    public static final int hello_world = 0x7f07005c;
    public static final int action_settings = 0x7f070045;
    public static final int couldnt_launch_market = 0x7f070051;
}
