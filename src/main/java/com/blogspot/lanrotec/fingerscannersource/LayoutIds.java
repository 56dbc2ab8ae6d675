/*
 * Holds the integer layout identifiers that activities pass to setContentView:
 * LockScreenActivity.onCreate loads activity_locker, TutorialActivity.onCreate loads
 * activity_tutorial and SettingsActivity.onCreate loads settings. Most fields get their value at
 * the declaration, while four are blank finals set in the static initializer, and the two groups
 * differ in how other classes read them.
 */
package com.blogspot.lanrotec.fingerscannersource;

public final
    class LayoutIds
{

/**
 * A field with a constant initializer is a compile-time constant, so javac copies its value into
 * every class that reads it; after changing one here, those classes must be recompiled to see the
 * new value.
 */
public static final int     abc_action_bar_title_item = 2130903040;
public static final int     abc_action_bar_up_container = 2130903041;
public static final int     abc_action_bar_view_list_nav_layout = 2130903042;
public static final int     abc_action_menu_item_layout = 2130903043;
public static final int     abc_action_menu_layout = 2130903044;
public static final int     abc_action_mode_bar = 2130903045;
public static final int     abc_action_mode_close_item_material = 2130903046;
public static final int     abc_activity_chooser_view = 2130903047;
public static final int     abc_activity_chooser_view_list_item = 2130903048;
public static final int     abc_alert_dialog_material = 2130903050;
public static final int     abc_dialog_title_material = 2130903051;
public static final int     abc_expanded_menu_layout = 2130903052;
public static final int     abc_list_menu_item_checkbox = 2130903053;
public static final int     abc_list_menu_item_icon = 2130903054;
public static final int     abc_list_menu_item_layout = 2130903055;
public static final int     abc_list_menu_item_radio = 2130903056;
public static final int     abc_popup_menu_item_layout = 2130903057;
public static final int     abc_screen_content_include = 2130903058;
public static final int     abc_screen_simple = 2130903059;
public static final int     abc_screen_simple_overlay_action_mode = 2130903060;
public static final int     abc_screen_toolbar = 2130903061;
public static final int     abc_search_dropdown_item_icons_2line = 2130903062;
public static final int     abc_search_view = 2130903063;
public static final int     abc_select_dialog_material = 2130903064;
public static final int     activity_main = 2130903067;
public static final int     activity_preferences = 2130903068;
public static final int     alert_dialog_try_app = 2130903072;
public static final int     dialog_policy_message = 2130903085;
public static final int     notification_media_action = 2130903089;
public static final int     notification_media_cancel_action = 2130903090;
public static final int     notification_template_big_media = 2130903091;
public static final int     notification_template_big_media_narrow = 2130903092;
public static final int     notification_template_lines = 2130903093;
public static final int     notification_template_media = 2130903094;
public static final int     notification_template_part_chronometer = 2130903095;
public static final int     notification_template_part_time = 2130903096;
public static final int     select_dialog_item_material = 2130903102;
public static final int     select_dialog_multichoice_material = 2130903103;
public static final int     select_dialog_singlechoice_material = 2130903104;
public static final int     setwallpaper = 2130903106;
public static final int     support_simple_spinner_dropdown_item = 2130903107;
public static final int     wallpaper = 2130903109;

/**
 * activity_ad is given its value at the declaration, so it is a compile-time constant even though
 * it sits with the blank finals below.
 */
public static final int     activity_ad = 2130903065;
/**
 * activity_locker through settings have no initializer, so each must be assigned exactly once in
 * the static block below or compilation fails. Other classes read them at run time, which first
 * runs this class's initializer, and they can't serve as switch case labels.
 */
public static final int     activity_locker;
public static final int     activity_tutorial;
public static final int     seek_bar_preference;
public static final int     settings;

// static initializer
static
{
    // LockScreenActivity.onCreate loads this before initViews, which then looks up views that this
    // layout must contain.
    activity_locker = 2130903066;
    // Loaded by TutorialActivity.onCreate before it looks up its image and button.
    activity_tutorial = 2130903070;
    seek_bar_preference = 2130903101;
    // Loaded by SettingsActivity.onCreate right after the base class's onCreate.
    settings = 2130903105;
}


}
