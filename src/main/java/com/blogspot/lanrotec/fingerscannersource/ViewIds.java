/*
 * Holds the integer view identifiers that activities pass to findViewById after loading a layout
 * from LayoutIds. A lookup only finds a view if the loaded layout contains that id. Fields either
 * carry their value at the declaration or, for fourteen blank finals, receive it in the static
 * initializer.
 */
package com.blogspot.lanrotec.fingerscannersource;

public final
    class ViewIds
{
    /**
     * A field with a constant initializer is a compile-time constant whose value javac copies into
     * each class that uses it, so a change here reaches callers only when they are recompiled.
     */
    public static final int action0 = 2131624125;
    public static final int action_bar = 2131624065;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624064;
    public static final int action_bar_root = 2131624060;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624034;
    public static final int action_bar_title = 2131624033;
    public static final int action_context_bar = 2131624066;
    public static final int action_divider = 2131624129;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624062;
    public static final int action_mode_bar_stub = 2131624061;
    public static final int action_mode_close_button = 2131624035;
    public static final int activity_chooser_view_content = 2131624036;
    public static final int always = 2131623993;
    public static final int alertTitle = 2131624048;
    public static final int beginning = 2131623986;
    public static final int buttonPanel = 2131624043;
    public static final int cancel_action = 2131624126;

    /**
     * These fourteen have no initializer, so they are not constant expressions: other classes read
     * them at run time, which first runs this class's static initializer, and they can't be switch
     * case labels.
     */
    public static final int activity_tutorial_button;
    public static final int activity_tutorial_image;
    public static final int seekBarPrefBarContainer;
    public static final int seekBarPrefUnitsLeft;
    public static final int seekBarPrefUnitsRight;
    public static final int seekBarPrefValue;
    /**
     * onBatteryChanged sets this text: Charged. at 100 while charging, Charging, N% below that,
     * and empty when not charging. For example, level 57 on the charger gives Charging, 57%.
     */
    public static final int bateryState;
    public static final int clock;
    /**
     * Each onClockTick rewrites it with the pattern E, MMMM d in Locale.US, so the day and month
     * names stay in English whatever the device locale.
     */
    public static final int date;
    public static final int fingerprint;
    /**
     * Tapping it toggles locked. onResume sets its alpha from savedPref_showUnlocker and aligns it
     * to the parent's left or right edge from savedPref_lockButtonOrientation.
     */
    public static final int lockUnlock;
    /**
     * initViews casts this view to ImageView, so the layout must give this id an ImageView or the
     * cast throws.
     */
    public static final int mainLayout;
    /**
     * The scan line is hidden at first and, while the fingerprint is held, moves down
     * Math.round(159 * density) pixels and back, for example 318 px at density 2.0.
     */
    public static final int rowanalyser;
    /**
     * Shows Android, then Scanning..., then Access Granted! or Access Denied!, and returns to
     * Android when ResultUiRunnable runs.
     */
    public static final int status;
    public static final int checkbox = 2131624057;
    public static final int chronometer = 2131624132;
    public static final int collapseActionView = 2131623994;
    public static final int contentPanel = 2131624049;
    public static final int custom = 2131624055;
    public static final int customPanel = 2131624054;
    public static final int decor_content_parent = 2131624063;
    public static final int default_activity_button = 2131624039;
    public static final int disableHome = 2131623951;
    public static final int edit_query = 2131624067;
    public static final int end = 2131623969;
    public static final int end_padder = 2131624137;
    public static final int expand_activities_button = 2131624037;
    public static final int expanded_menu = 2131624056;
    public static final int home = 2131623941;
    public static final int homeAsUp = 2131623952;
    public static final int icon = 2131624041;
    public static final int ifRoom = 2131623995;
    public static final int image = 2131624038;
    public static final int info = 2131624136;
    public static final int line1 = 2131624130;
    public static final int line3 = 2131624134;
    public static final int listMode = 2131623948;
    public static final int list_item = 2131624040;
    public static final int media_actions = 2131624128;
    public static final int middle = 2131623987;
    public static final int multiply = 2131623975;
    public static final int never = 2131623996;
    public static final int none = 2131623953;
    public static final int normal = 2131623949;
    public static final int parentPanel = 2131624045;
    public static final int progress_circular = 2131623943;
    public static final int progress_horizontal = 2131623944;
    public static final int radio = 2131624059;
    public static final int screen = 2131623976;
    public static final int scrollView = 2131624051;
    public static final int search_badge = 2131624069;
    public static final int search_bar = 2131624068;
    public static final int search_button = 2131624070;
    public static final int search_close_btn = 2131624075;
    public static final int search_edit_frame = 2131624071;
    public static final int search_go_btn = 2131624077;
    public static final int search_mag_icon = 2131624072;
    public static final int search_plate = 2131624073;
    public static final int search_src_text = 2131624074;
    public static final int search_voice_btn = 2131624078;
    public static final int select_dialog_listview = 2131624079;
    public static final int shortcut = 2131624058;
    public static final int showCustom = 2131623954;
    public static final int showHome = 2131623955;
    public static final int showTitle = 2131623956;
    public static final int split_action_bar = 2131623945;
    public static final int src_atop = 2131623977;
    public static final int src_in = 2131623978;
    public static final int src_over = 2131623979;
    public static final int status_bar_latest_event_content = 2131624127;
    public static final int submit_area = 2131624076;
    public static final int tabMode = 2131623950;
    public static final int text = 2131624135;
    public static final int text2 = 2131624133;
    public static final int textSpacerNoButtons = 2131624052;
    public static final int time = 2131624131;
    public static final int title = 2131624042;
    public static final int title_template = 2131624047;
    public static final int topPanel = 2131624046;
    public static final int up = 2131623946;
    public static final int useLogo = 2131623957;
    public static final int withText = 2131623997;
    public static final int wrap_content = 2131624006;


    ;

// static initializer
static
{
// Every blank final above must be assigned exactly once in this block or compilation fails;
// TutorialActivity.onCreate looks up the two tutorial ids here.
activity_tutorial_button = 2131624097;
activity_tutorial_image = 2131624096;
seekBarPrefBarContainer = 2131624149;
seekBarPrefUnitsLeft = 2131624148;
seekBarPrefUnitsRight = 2131624146;
seekBarPrefValue = 2131624147;
// LockScreenActivity.initViews reads these eight after setContentView has loaded activity_locker.
bateryState = 2131624091;
clock = 2131624089;
date = 2131624090;
fingerprint = 2131624092;
lockUnlock = 2131624094;
mainLayout = 2131624088;
rowanalyser = 2131624093;
status = 2131624095;
}


/**
 * These are declared after the static block, but constant variables are initialized before it
 * runs, so their textual order has no effect on their values.
 */
public static final int saveSelectedSelected = 2131624151;
public static final int wallpaperViewer = 2131624150;
public static final int remote_ad_activity_background = 2131624080;
public static final int remote_ad_loading_circle = 2131624081;
public static final int remote_ad_dialog = 2131624082;
public static final int remote_ad_dialog_upper = 2131624083;
public static final int remote_ad_dialog_title = 2131624084;
public static final int remote_ad_dialog_image = 2131624085;
public static final int remote_ad_dialog_button_no = 2131624086;
public static final int remote_ad_dialog_button_yes = 2131624087;
public static final int remote_ad_dialog_ad_image_old = 2131624100;
public static final int action_settings = 2131624163;
/**
 * ViewIds.wallpaper and LayoutIds.wallpaper are separate fields with different values, so a
 * reference must name the class whose value it needs.
 */
public static final int wallpaper = 2131624158;
public static final int sub_menu = 2131624159;
public static final int submenu_1 = 2131624160;
public static final int submenu_2 = 2131624161;
public static final int submenu_3 = 2131624162;

} // end class
