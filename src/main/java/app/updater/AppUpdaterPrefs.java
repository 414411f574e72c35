package app.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Opens the app's default shared preferences and holds an editor for them.
 */
public class AppUpdaterPrefs {
    public final SharedPreferences.Editor editor;

    public AppUpdaterPrefs(Context context) {
        this.editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    }
}
