/*
 * A dialog click handler that takes a context, an update source and a download URL when it is
 * built. On every click it passes all three unchanged to v.a, whichever button was pressed.
 */
package app.updater;

import a.b.k.v;

import android.content.Context;
import android.content.DialogInterface;

import app.updater.types.UpdateSource;

import java.net.URL;

public class InstallClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final UpdateSource updateSource;
    /**
     * Stored as given, with no null check, and forwarded as it is on each click.
     */
    public final URL downloadUrl;

    public InstallClickListener(Context context, UpdateSource updateSource, URL downloadUrl) {
        this.context = context;
        this.updateSource = updateSource;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        v.a(this.context, this.updateSource, this.downloadUrl);
    }
}
