/*
 * Holds integer ids of string resources as compile-time constants, so callers such as MarketHelper
 * and AppUtils pass them to Context.getString or Toaster instead of naming resources. Each value
 * must equal the id the resource build assigned to that string in the packaged app; a wrong value
 * makes a lookup return another string or throw Resources.NotFoundException. Because every field
 * is static final int with a constant initializer, Java copies the number into each calling class
 * at compile time, so a changed value takes effect only where callers are recompiled.
 */
package com.cytera.base;

public final class StringRes {
    /**
     * Values strictly ascend in declaration order and none repeats; this first run from 0x7f0e0000
     * to 0x7f0e001a holds 27 consecutive ids, and it continues without a break through
     * app_detail_page_cannot_display at 0x7f0e001f.
     */
    public static final int abc_action_bar_home_description = 0x7f0e0000;
    public static final int abc_action_bar_up_description = 0x7f0e0001;
    public static final int abc_action_menu_overflow_description = 0x7f0e0002;
    public static final int abc_action_mode_done = 0x7f0e0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
    public static final int abc_capital_off = 0x7f0e0006;
    public static final int abc_capital_on = 0x7f0e0007;
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0009;
    public static final int abc_menu_delete_shortcut_label = 0x7f0e000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f0e000b;
    public static final int abc_menu_function_shortcut_label = 0x7f0e000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f0e000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f0e000e;
    public static final int abc_menu_space_shortcut_label = 0x7f0e000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f0e0010;
    public static final int abc_prepend_shortcut_label = 0x7f0e0011;
    public static final int abc_search_hint = 0x7f0e0012;
    public static final int abc_searchview_description_clear = 0x7f0e0013;
    public static final int abc_searchview_description_query = 0x7f0e0014;
    public static final int abc_searchview_description_search = 0x7f0e0015;
    public static final int abc_searchview_description_submit = 0x7f0e0016;
    public static final int abc_searchview_description_voice = 0x7f0e0017;
    public static final int abc_shareactionprovider_share_with = 0x7f0e0018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0019;
    public static final int abc_toolbar_collapse_description = 0x7f0e001a;


    public static final int about = 0x7f0e001b;
    public static final int about_intro = 0x7f0e001c;
    /**
     * Default tip for the two-argument AppUtils.startEnsureActivity, shown through
     * Toaster.showLong when the intent is null or no activity resolves it.
     */
    public static final int activity_not_found = 0x7f0e001d;
    public static final int agree = 0x7f0e001e;
    public static final int app_detail_page_cannot_display = 0x7f0e001f;
    /**
     * The sequence jumps here from 0x7f0e001f to 0x7f0e0021, and similar jumps follow below, so no
     * id can be derived by adding an offset to a neighbour; take each value from the resource
     * build.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0e0021;
    /**
     * MarketHelper.showAllApps appends this text as is after the market search prefix and passes
     * the result to Uri.parse, which does not encode it, so a character such as & or # in the text
     * changes how the URI splits into query and fragment.
     */
    public static final int author = 0x7f0e0022;
    public static final int back_again_exit = 0x7f0e0023;
    public static final int bottom_sheet_behavior = 0x7f0e0024;
    public static final int camera_back = 0x7f0e0026;
    public static final int camera_external = 0x7f0e0027;
    public static final int camera_front = 0x7f0e0028;
    public static final int cancel = 0x7f0e0029;
    public static final int character_counter_content_description = 0x7f0e002a;

    public static final int character_counter_pattern = 0x7f0e002c;
    public static final int copy = 0x7f0e002f;
    public static final int copyright = 0x7f0e0030;
    public static final int delete_confirm = 0x7f0e0031;


    public static final int dialog_title = 0x7f0e0034;
    public static final int disagree = 0x7f0e0035;

    public static final int double_dash = 0x7f0e0036;
    public static final int download_success = 0x7f0e0037;
    public static final int download_url_empty = 0x7f0e0038;
    public static final int email_choose_client = 0x7f0e0039;
    public static final int email_contact = 0x7f0e003a;
    public static final int email_install_client = 0x7f0e003b;

    public static final int execute_confirm = 0x7f0e003d;
    public static final int execute_failure = 0x7f0e003e;
    public static final int execute_successfully = 0x7f0e003f;
    public static final int executing = 0x7f0e0040;
    public static final int exit = 0x7f0e0041;
    public static final int expand_button_title = 0x7f0e0042;


    public static final int fab_transformation_scrim_behavior = 0x7f0e0044;
    public static final int fab_transformation_sheet_behavior = 0x7f0e0045;


    public static final int feedback = 0x7f0e0046;


    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0047;


    /**
     * MarketHelper shows this tip when no intent resolves: showAllApps through Toaster.show,
     * showAppDetails through Toaster.showLong.
     */
    public static final int market_not_exists = 0x7f0e004a;
    public static final int market_not_found = 0x7f0e004b;


    /**
     * Long jumps surround this entry, from 0x7f0e004b up to 0x7f0e005d and then on to 0x7f0e007f
     * below, so ids in between have no constant in this class.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f0e005d;


    public static final int nav_app_bar_navigate_up_description = 0x7f0e007f;
    public static final int nav_app_bar_open_drawer_description = 0x7f0e0080;


    public static final int network_no_connection = 0x7f0e0081;
    public static final int never = 0x7f0e0082;
    public static final int no = 0x7f0e0083;
    public static final int no_records = 0x7f0e0084;


    public static final int not_set = 0x7f0e0085;
    public static final int ok = 0x7f0e0086;
    public static final int other = 0x7f0e0087;
    public static final int password_toggle_content_description = 0x7f0e0088;
    public static final int path_password_eye = 0x7f0e0089;
    public static final int path_password_eye_mask_strike_through = 0x7f0e008a;
    public static final int path_password_eye_mask_visible = 0x7f0e008b;
    public static final int path_password_strike_through = 0x7f0e008c;


    /**
     * The permission entries form one consecutive block of 20 ids, 0x7f0e008d through 0x7f0e00a0.
     */
    public static final int permission_always_failed = 0x7f0e008d;
    public static final int permission_failure = 0x7f0e008e;
    public static final int permission_install_failed = 0x7f0e008f;
    public static final int permission_name_activity_recognition = 0x7f0e0090;
    public static final int permission_name_calendar = 0x7f0e0091;
    public static final int permission_name_call_log = 0x7f0e0092;
    public static final int permission_name_camera = 0x7f0e0093;
    public static final int permission_name_contacts = 0x7f0e0094;
    public static final int permission_name_location = 0x7f0e0095;
    public static final int permission_name_microphone = 0x7f0e0096;
    public static final int permission_name_phone = 0x7f0e0097;
    public static final int permission_name_sensors = 0x7f0e0098;
    public static final int permission_name_sms = 0x7f0e0099;
    public static final int permission_name_storage = 0x7f0e009a;
    public static final int permission_notification_listener_rationale = 0x7f0e009b;
    public static final int permission_notification_rationale = 0x7f0e009c;
    public static final int permission_overlay_failed = 0x7f0e009d;
    public static final int permission_rationale = 0x7f0e009e;
    public static final int permission_requesting = 0x7f0e009f;
    public static final int permission_write_system_settings = 0x7f0e00a0;


    public static final int preference_copied = 0x7f0e00a1;


    public static final int privacy_policy = 0x7f0e00a2;
    public static final int privacy_policy_content = 0x7f0e00a3;

    public static final int privacy_url = 0x7f0e00a4;
    public static final int rate = 0x7f0e00a5;
    public static final int rate_tips = 0x7f0e00a6;
    public static final int resume = 0x7f0e00a7;


    public static final int search_menu_title = 0x7f0e00a8;
    public static final int settings = 0x7f0e00a9;
    public static final int share = 0x7f0e00aa;
    public static final int share_by_file = 0x7f0e00ab;
    public static final int share_by_link = 0x7f0e00ac;
    public static final int share_choose_client = 0x7f0e00ad;
    public static final int share_file = 0x7f0e00ae;

    public static final int share_link = 0x7f0e00af;


    public static final int status_bar_notification_info_overflow = 0x7f0e00b0;


    public static final int summary_collapsed_preference_list = 0x7f0e00b1;


    public static final int supported = 0x7f0e00b2;


    /**
     * The six relative-time ids follow the alphabetical order of their names, seconds coming after
     * months, so their numeric order is not the order of unit size and they cannot be indexed by
     * unit.
     */
    public static final int times_days_ago = 0x7f0e00b4;
    public static final int times_hours_ago = 0x7f0e00b5;
    public static final int times_minutes_ago = 0x7f0e00b6;
    public static final int times_months_ago = 0x7f0e00b7;
    public static final int times_seconds_ago = 0x7f0e00b8;
    public static final int times_years_ago = 0x7f0e00b9;

    public static final int unsupported = 0x7f0e00bb;
    public static final int user_policy = 0x7f0e00bc;

    public static final int user_policy_url = 0x7f0e00bd;

    public static final int v7_preference_off = 0x7f0e00be;
    public static final int v7_preference_on = 0x7f0e00bf;

    /**
     * MarketHelper.getDetailUrl uses this text as a String.format pattern with the package name as
     * its only argument when the website is preferred and the channel is not amazon: a %s receives
     * the package name, no %s drops it silently, and any other % sequence is read as a format
     * specifier and may throw.
     */
    public static final int website_url = 0x7f0e00c0;

    public static final int yes = 0x7f0e00c1;
}
