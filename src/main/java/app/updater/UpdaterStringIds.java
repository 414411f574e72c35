/*
 * Int constants used as string resource ids; AppUpdater passes the appupdater_ ones to getString
 * for its titles, button labels and format strings. As static final ints with constant values,
 * they are copied into each class that uses them at compile time. A changed value therefore takes
 * effect only after those classes are recompiled, and each value must match the id the app's
 * resources give that string.
 */
package app.updater;

public final class UpdaterStringIds {

    public static final int abc_action_bar_home_description = 2131492864;
    public static final int abc_action_bar_up_description = 2131492865;
    public static final int abc_action_menu_overflow_description = 2131492866;
    public static final int abc_action_mode_done = 2131492867;
    public static final int abc_activity_chooser_view_see_all = 2131492868;
    public static final int abc_activitychooserview_choose_application = 2131492869;
    public static final int abc_capital_off = 2131492870;
    public static final int abc_capital_on = 2131492871;
    public static final int abc_search_hint = 2131492882;
    public static final int abc_searchview_description_clear = 2131492883;
    public static final int abc_searchview_description_query = 2131492884;
    public static final int abc_searchview_description_search = 2131492885;
    public static final int abc_searchview_description_submit = 2131492886;
    public static final int abc_searchview_description_voice = 2131492887;
    public static final int abc_shareactionprovider_share_with = 2131492888;
    public static final int abc_shareactionprovider_share_with_application = 2131492889;
    public static final int abc_toolbar_collapse_description = 2131492890;
    public static final int appbar_scrolling_view_behavior = 2131492894;
    public static final int appupdater_btn_disable = 2131492895;
    public static final int appupdater_btn_dismiss = 2131492896;
    public static final int appupdater_btn_update = 2131492897;
    public static final int appupdater_channel = 2131492898;
    public static final int appupdater_channel_name = 2131492899;
    /**
     * Read once in the AppUpdater constructor into updateAvailableTitle.
     */
    public static final int appupdater_update_available = 2131492900;
    /**
     * Formatted with two arguments: the latest version, then the app's label.
     */
    public static final int appupdater_update_available_description_dialog = 2131492901;
    /**
     * Formatted with the latest version, then the release notes.
     */
    public static final int appupdater_update_available_description_dialog_before_release_notes = 2131492902;
    /**
     * Formatted with the latest version, then the app's label.
     */
    public static final int appupdater_update_available_description_notification = 2131492903;
    /**
     * Formatted with the latest version as its only argument.
     */
    public static final int appupdater_update_available_description_snackbar = 2131492904;
    public static final int appupdater_update_not_available = 2131492905;
    /**
     * Formatted with the app's label only, and used when noUpdateDescription is null.
     */
    public static final int appupdater_update_not_available_description = 2131492906;
    public static final int bottom_sheet_behavior = 2131492907;
    public static final int character_counter_pattern = 2131492909;
    public static final int define_appupdater = 2131492911;
    public static final int library_appupdater_author = 2131492923;
    public static final int library_appupdater_authorWebsite = 2131492924;
    public static final int library_appupdater_isOpenSource = 2131492925;
    public static final int library_appupdater_libraryDescription = 2131492926;
    public static final int library_appupdater_libraryName = 2131492927;
    public static final int library_appupdater_libraryWebsite = 2131492928;
    public static final int library_appupdater_licenseId = 2131492929;
    public static final int library_appupdater_repositoryLink = 2131492930;
    public static final int password_toggle_content_description = 2131492933;
    public static final int path_password_eye = 2131492934;
    public static final int path_password_eye_mask_strike_through = 2131492935;
    public static final int path_password_eye_mask_visible = 2131492936;
    public static final int path_password_strike_through = 2131492937;
    public static final int search_menu_title = 2131492948;
    public static final int status_bar_notification_info_overflow = 2131492951;
}
