/*
 * Holds a flat table of named int constants with no behaviour; other code reads the values by
 * field name. Most are assigned where they are declared, which makes them compile-time constants.
 * Java copies those values into each class that uses them, so a changed value needs those classes
 * recompiled. The eight fields declared without a value are set in the static initializer instead.
 * They are read from this class at run time and cannot serve as switch case labels.
 */
package com.blogspot.gartarex.lockingframework;

public final class ResourceIds {
    /**
     * No two constants in this class share a value, so each value maps back to exactly one name;
     * keep it that way when adding entries.
     */
    public static final int status_bar_notification_info_overflow = 2131165245;
    public static final int crash = 2131165266;
    public static final int backup = 2131165258;
    public static final int app_name = 2131165254;
    public static final int action_settings = 2131165253;
    public static final int dialog_goPro_message_disableHomeScreenExtra = 2131165272;
    public static final int preference_category_enable_locker = 2131165280;
    public static final int preference_category_wallpaper_settings = 2131165283;
    /**
     * In every _title and _summary pair in this class, the title value is the summary value plus
     * one, as with 2131165309 and 2131165308 here.
     */
    public static final int preference_screen_rateUs_title = 2131165309;
    public static final int preference_screen_rateUs_summary = 2131165308;
    public static final int couldnt_launch_google_play = 2131165264;
    public static final int couldnt_launch_market = 2131165265;
    public static final int preference_category_main = 2131165281;
    public static final int preference_checkbox_enable_screen_locker_rotation_title = 2131165291;
    public static final int preference_checkbox_enable_screen_locker_rotation_summary = 2131165290;
    public static final int preference_checkbox_use_system_wallpaper_title = 2131165305;
    public static final int preference_checkbox_use_system_wallpaper_summary = 2131165304;
    public static final int preference_set_wallpaper_summary = 2131165312;
    public static final int preference_checkbox_hide_notificationBar_title = 2131165293;
    public static final int preference_checkbox_hide_notificationBar_summary = 2131165292;
    public static final int preference_checkbox_useAsDefaultLocker_title = 2131165303;
    public static final int preference_checkbox_useAsDefaultLocker_summary = 2131165302;
    public static final int preference_set_wallpaper_title = 2131165313;
    /**
     * All values in the abc_ group lie below those of every other entry in this class.
     */
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_toolbar_collapse_description = 2131165202;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int hello_world = 2131165276;
    public static final int my_policy = 2131165279;
    public static final int save_selected_wallpaper = 2131165314;
    /**
     * A blank final has no value until the static initializer assigns it, and the compiler rejects
     * reading it by simple name inside that initializer before the assignment.
     */
    public static final int dialog_goPro_title;
    public static final int dialog_goPro_ok;
    public static final int dialog_goPro_cancel;
    public static final int dialog_goPro_message;
    public static final int preference_checkbox_disableHomeScreen_title = 2131165289;
    public static final int preference_checkbox_disableHomeScreen_summary = 2131165288;
    public static final int preference_checkbox_disableHomeScreen_alert_title;
    public static final int preference_checkbox_disableHomeScreen_alert_summary;
    public static final int preference_checkbox_secureLocker_alert_title;
    public static final int preference_checkbox_secureLocker_alert_summary;

    static {
        // Java requires each blank final above to be assigned exactly once here; dropping a line
        // or assigning a field twice fails to compile.
        dialog_goPro_title = 2131165274;
        dialog_goPro_ok = 2131165273;
        dialog_goPro_cancel = 2131165270;
        dialog_goPro_message = 2131165271;
        preference_checkbox_disableHomeScreen_alert_title = 2131165287;
        preference_checkbox_disableHomeScreen_alert_summary = 2131165286;
        preference_checkbox_secureLocker_alert_title = 2131165297;
        preference_checkbox_secureLocker_alert_summary = 2131165296;
    }
}
