/*
 * A dialog click handler that writes prefAppUpdaterShow as false through the editor of its own
 * AppUpdaterPrefs and commits it, whichever button was pressed.
 */
package app.updater;

import android.content.Context;
import android.content.DialogInterface;

public class DontShowAgainListener
implements DialogInterface.OnClickListener {
    public final AppUpdaterPrefs prefs;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        prefs.editor.putBoolean("prefAppUpdaterShow", false);
        prefs.editor.commit();
    }

    public DontShowAgainListener(Context context) {
        this.prefs = new AppUpdaterPrefs(context);
    }
}
