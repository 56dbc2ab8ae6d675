/*
 * Holds integer view ids; RemoteAdActivity passes six of them to findViewById to find the ad
 * dialog, its title, image, yes and no buttons and the loading circle.
 */
package com.blogspot.lanrotec.remoteadloader;

public final class RemoteAdIds {
    public static final int remote_ad_activity_background = 2131624080;
    public static final int remote_ad_dialog_upper = 2131624083;
    public static final int remote_ad_dialog = 2131624082;
    public static final int remote_ad_dialog_ad_image_old = 2131624100;
    public static final int action_settings = 2131624163;
    public static final int remote_ad_dialog_button_no = 2131624086;
    public static final int remote_ad_dialog_button_yes = 2131624087;
    public static final int remote_ad_dialog_image = 2131624085;
    public static final int remote_ad_dialog_title = 2131624084;
    public static final int remote_ad_loading_circle = 2131624081;
}
