/*
 * Holds static int ids for string resources, one field per resource name, in a class that cannot
 * be instantiated. Values rise in declaration order, with runs of consecutive numbers broken by
 * gaps. Related names sit together, so a neighbouring id can be checked by looking at the adjacent
 * field.
 */
package app.permission;

public final class StringResourceIds {

    /**
     * The private constructor keeps the class a pure holder; its fields are reached only
     * statically.
     */
    private StringResourceIds() {}

    /**
     * The fields are not final, so an assignment anywhere in the program changes the id every
     * later reader sees. The abc_ entries that follow form one consecutive run, from 2131951618 to
     * 2131951644, each one more than the previous.
     */
    public static int abc_action_bar_home_description = 2131951618;

    public static int abc_action_bar_up_description = 2131951619;

    public static int abc_action_menu_overflow_description = 2131951620;

    public static int abc_action_mode_done = 2131951621;

    public static int abc_activity_chooser_view_see_all = 2131951622;

    public static int abc_activitychooserview_choose_application = 2131951623;

    public static int abc_capital_off = 2131951624;

    public static int abc_capital_on = 2131951625;

    public static int abc_menu_alt_shortcut_label = 2131951626;

    public static int abc_menu_ctrl_shortcut_label = 2131951627;

    public static int abc_menu_delete_shortcut_label = 2131951628;

    public static int abc_menu_enter_shortcut_label = 2131951629;

    public static int abc_menu_function_shortcut_label = 2131951630;

    public static int abc_menu_meta_shortcut_label = 2131951631;

    public static int abc_menu_shift_shortcut_label = 2131951632;

    public static int abc_menu_space_shortcut_label = 2131951633;

    public static int abc_menu_sym_shortcut_label = 2131951634;

    public static int abc_prepend_shortcut_label = 2131951635;

    public static int abc_search_hint = 2131951636;

    public static int abc_searchview_description_clear = 2131951637;

    public static int abc_searchview_description_query = 2131951638;

    public static int abc_searchview_description_search = 2131951639;

    public static int abc_searchview_description_submit = 2131951640;

    public static int abc_searchview_description_voice = 2131951641;

    public static int abc_shareactionprovider_share_with = 2131951642;

    public static int abc_shareactionprovider_share_with_application = 2131951643;

    public static int abc_toolbar_collapse_description = 2131951644;

    /**
     * app_name stands alone, with a gap before it and another after it.
     */
    public static int app_name = 2131951659;

    /**
     * The common_google_play_services_ entries are consecutive, from 2131951683 to 2131951697, and
     * common_open_on_phone and the two sign-in texts continue the same run up to 2131951700.
     */
    public static int common_google_play_services_enable_button = 2131951683;

    public static int common_google_play_services_enable_text = 2131951684;

    public static int common_google_play_services_enable_title = 2131951685;

    public static int common_google_play_services_install_button = 2131951686;

    public static int common_google_play_services_install_text = 2131951687;

    public static int common_google_play_services_install_title = 2131951688;

    public static int common_google_play_services_notification_channel_name = 2131951689;

    public static int common_google_play_services_notification_ticker = 2131951690;

    public static int common_google_play_services_unknown_issue = 2131951691;

    public static int common_google_play_services_unsupported_text = 2131951692;

    public static int common_google_play_services_update_button = 2131951693;

    public static int common_google_play_services_update_text = 2131951694;

    public static int common_google_play_services_update_title = 2131951695;

    public static int common_google_play_services_updating_text = 2131951696;

    public static int common_google_play_services_wear_update_text = 2131951697;

    public static int common_open_on_phone = 2131951698;

    public static int common_signin_button_text = 2131951699;

    public static int common_signin_button_text_long = 2131951700;

    /**
     * The two location permission texts form a consecutive pair.
     */
    public static int location_permission_name_for_title = 2131951739;

    public static int location_permission_settings_message = 2131951740;

    /**
     * The three permission_not_available_ ids are consecutive, from 2131951887 to 2131951889.
     */
    public static int permission_not_available_message = 2131951887;

    public static int permission_not_available_open_settings_option = 2131951888;

    public static int permission_not_available_title = 2131951889;

    /**
     * search_menu_title and status_bar_notification_info_overflow each stand alone, with a gap
     * before each, and the last one is the highest value in the class.
     */
    public static int search_menu_title = 2131951895;

    public static int status_bar_notification_info_overflow = 2131951906;
}
