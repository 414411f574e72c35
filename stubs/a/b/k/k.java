package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the shrunk AppCompat alert dialog type, held by AppUpdater as its dialog.
 */
public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }
}
