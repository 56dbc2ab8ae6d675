/*
 * Holds integer layout ids; RemoteAdActivity.onCreate inflates activity_ad through setContentView.
 */
package com.blogspot.lanrotec.remoteadloader;

public final class LayoutRes {
    public static final int activity_ad = 0x7f030019;
    public static final int activity_main = 0x7f03001b;
    public static final int alert_dialog_try_app = 0x7f030020;
}
