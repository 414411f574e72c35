/*
 * Checks, under Robolectric with the app's resources, AppUpdater's defaults, how it chooses update
 * and no-update descriptions, and what its install and don't-show-again click listeners do.
 */
package app.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.updater.model.UpdateInfo;
import app.updater.types.UpdateDisplayType;
import app.updater.types.UpdateMode;
import app.updater.types.UpdateSource;

import com.syriria.livevideocalladvice.R;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pins the version at 2.1 so expected strings can be formatted with the same argument.
     */
    private static UpdateInfo info(String notes) {
        UpdateInfo info = new UpdateInfo();
        info.latestVersion = "2.1";
        info.releaseNotes = notes;
        return info;
    }

    @Test
    public void newUpdaterHasDefaultsAndPinnedTexts() {
        AppUpdater updater = new AppUpdater(app);
        assertEquals(UpdateDisplayType.DIALOG, updater.displayType);
        assertEquals(UpdateSource.GOOGLE_PLAY, updater.updateSource);
        assertEquals(UpdateMode.NORMAL, updater.updateMode);
        // requestCode is compared as a boxed Integer.
        assertEquals(Integer.valueOf(1), updater.requestCode);
        assertFalse(updater.forced);
        assertTrue(updater.enabled);
        // The default notification icon is the app's ic_stat_name drawable.
        assertEquals(R.drawable.ic_stat_name, updater.notificationIcon);
        assertEquals(app.getString(R.string.appupdater_update_available), updater.updateAvailableTitle);
        assertEquals(app.getString(R.string.appupdater_update_not_available), updater.noUpdateTitle);
        assertEquals(app.getString(R.string.appupdater_btn_update), updater.updateButtonText);
        assertEquals(app.getString(R.string.appupdater_btn_dismiss), updater.dismissButtonText);
        assertEquals(app.getString(R.string.appupdater_btn_disable), updater.disableButtonText);
        assertNull(updater.description);
    }

    @Test
    public void updateDescriptionFollowsDisplayTypeUnlessCustom() {
        AppUpdater updater = new AppUpdater(app);
        String label = app.getString(R.string.app_name);

        // Empty release notes count as none: the dialog text falls back to the dialog description
        // formatted with version and app label.
        String dialog = AppUpdater.getUpdateDescription(updater, app, info(""), UpdateDisplayType.DIALOG);
        assertEquals(app.getString(R.string.appupdater_update_available_description_dialog, "2.1", label), dialog);
        // Guards against a format string that ignores its arguments, which the equality above
        // would not catch.
        assertTrue(dialog.contains("2.1") && dialog.contains(label));
        // Non-empty notes are returned as they are, in place of the formatted text.
        assertEquals("Fixes", AppUpdater.getUpdateDescription(updater, app, info("Fixes"), UpdateDisplayType.DIALOG));
        // The snackbar text takes only the version; the notification text takes version and label.
        assertEquals(app.getString(R.string.appupdater_update_available_description_snackbar, "2.1"),
                AppUpdater.getUpdateDescription(updater, app, info(null), UpdateDisplayType.SNACKBAR));
        assertEquals(app.getString(R.string.appupdater_update_available_description_notification, "2.1", label),
                AppUpdater.getUpdateDescription(updater, app, info(null), UpdateDisplayType.NOTIFICATION));

        // A set description wins whatever the display type and notes.
        updater.description = "Custom";
        assertEquals("Custom", AppUpdater.getUpdateDescription(updater, app, info(null), UpdateDisplayType.SNACKBAR));
    }

    @Test
    public void noUpdateDescriptionDefaultsOnlyWhenNull() {
        AppUpdater updater = new AppUpdater(app);
        assertEquals(app.getString(R.string.appupdater_update_not_available_description, app.getString(R.string.app_name)),
                AppUpdater.getNoUpdateDescription(updater, app));
        // An empty string counts as set, so it is returned instead of the default.
        updater.noUpdateDescription = "";
        assertEquals("", AppUpdater.getNoUpdateDescription(updater, app));
    }

    @Test
    public void installOpensTheUrlAndDontShowAgainStoresFalse() throws Exception {
        // A null dialog and a which of 0 are passed; the listener starts an ACTION_VIEW intent
        // carrying the URL.
        new InstallClickListener(app, UpdateSource.GOOGLE_PLAY, new URL("https://example.org/app")).onClick(null, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/app", intent.getDataString());

        new DontShowAgainListener(app).onClick(null, 0);
        // The read's default of true makes false proof that the preference was written.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("prefAppUpdaterShow", true));
    }
}
