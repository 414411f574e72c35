/*
 * Gathers what an update prompt needs: display type, update source, mode, texts and click
 * listeners. The constructor sets their defaults, along with the context and an AppUpdaterPrefs
 * built from it. The two static helpers pick the message text. A description or
 * noUpdateDescription that has been set is returned as it is. Otherwise a string resource chosen
 * by display type is formatted with the latest version and, for some types, the app's label.
 */
package app.updater;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.updater.callbacks.AppUpdaterCallback;
import app.updater.model.UpdateInfo;
import app.updater.types.UpdateDisplayType;
import app.updater.types.UpdateMode;
import app.updater.types.UpdateSource;

import com.google.android.material.snackbar.Snackbar;


public class AppUpdater implements AppUpdaterCallback {

    //INTERNAL ATTRIBUTES
    public a.b.k.k dialog;
    public Snackbar snackbar;
    public Context context;
    public AppUpdaterPrefs prefs;
    public UpdateDialogConfig config;

    //CONFIGURATION
    public UpdateDisplayType displayType;
    public UpdateSource updateSource;
    public UpdateMode updateMode;
    public Integer requestCode;
    public Boolean forced;
    public int notificationIcon;
    public Boolean enabled;


    public String description, updateTitle,
            noUpdateTitle, noUpdateDescription, updateAvailableTitle,
            updateButtonText, dismissButtonText, disableButtonText;

    //EVENTS
    public DialogInterface.OnClickListener updateClickListener;
    public DialogInterface.OnClickListener disableClickListener;
    public DialogInterface.OnClickListener dismissClickListener;


    /**
     * Five texts are read from resources here, in the context's current configuration;
     * description, noUpdateDescription and updateTitle stay null until a caller sets them.
     */
    public AppUpdater(Context context) {

        this.context = context;

        this.prefs = new AppUpdaterPrefs(context);

        this.displayType = UpdateDisplayType.DIALOG;
        this.updateSource = UpdateSource.GOOGLE_PLAY;
        this.updateMode = UpdateMode.NORMAL;

        this.requestCode = 1;
        this.forced = false;
        // Holds a drawable resource id, not a Drawable.
        this.notificationIcon = UpdaterDrawableIds.ic_stat_name;

        this.updateAvailableTitle = context.getResources().getString(UpdaterStringIds.appupdater_update_available);
        this.noUpdateTitle = context.getResources().getString(UpdaterStringIds.appupdater_update_not_available);
        this.updateButtonText = context.getResources().getString(UpdaterStringIds.appupdater_btn_update);
        this.dismissButtonText = context.getResources().getString(UpdaterStringIds.appupdater_btn_dismiss);
        this.disableButtonText = context.getResources().getString(UpdaterStringIds.appupdater_btn_disable);
        this.enabled = true;
    }


    /**
     * Example: for NOTIFICATION with no description and latestVersion "2.1", the notification
     * format string is filled with "2.1" and the app's label from applicationInfo.labelRes.
     */
    public static String getUpdateDescription(AppUpdater updater, Context context, UpdateInfo updateInfo, UpdateDisplayType displayType) {
        if (updater.description == null || TextUtils.isEmpty(updater.description)) {
            switch (displayType) {
                case DIALOG:
                    // Null or empty release notes fall back to the generic dialog text built from
                    // the version and the app label.
                    if (updateInfo.releaseNotes == null || TextUtils.isEmpty(updateInfo.releaseNotes)) {
                        return String.format(context.getResources().getString(UpdaterStringIds.appupdater_update_available_description_dialog), updateInfo.latestVersion, context.getString(context.getApplicationInfo().labelRes));
                    } else {
                        // This line is reached only when description is null or empty, so the
                        // ternary takes its first branch and the release notes alone become the
                        // dialog text.
                        return TextUtils.isEmpty(updater.description) ? updateInfo.releaseNotes : String.format(context.getResources().getString(UpdaterStringIds.appupdater_update_available_description_dialog_before_release_notes), updateInfo.latestVersion, updateInfo.releaseNotes);
                    }
                case SNACKBAR:
                    return String.format(context.getResources().getString(UpdaterStringIds.appupdater_update_available_description_snackbar), updateInfo.latestVersion);
                case NOTIFICATION:
                    return String.format(context.getResources().getString(UpdaterStringIds.appupdater_update_available_description_notification), updateInfo.latestVersion, context.getString(context.getApplicationInfo().labelRes));
            }
        }
        return updater.description;
    }

    /**
     * Only null selects the formatted default; an empty noUpdateDescription is returned as it is,
     * unlike the empty check in getUpdateDescription.
     */
    public static String getNoUpdateDescription(AppUpdater updater, Context context) {
        return updater.noUpdateDescription == null ? String.format(context.getResources().getString(UpdaterStringIds.appupdater_update_not_available_description), context.getString(context.getApplicationInfo().labelRes)) : updater.noUpdateDescription;
    }
}
