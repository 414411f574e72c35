package a.b.k;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.updater.types.UpdateSource;

import java.net.URL;

/**
 * Stand-in for a shrunk library helper class: a null check, and opening an update's URL.
 */
public class v {

    /**
     * Returns value, or throws NullPointerException with message when it is null.
     */
    public static <T> T b(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Opens url with a VIEW intent, in the Play Store app when the source is GOOGLE_PLAY.
     */
    public static void a(Context context, UpdateSource updateSource, URL url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        if (updateSource == UpdateSource.GOOGLE_PLAY) {
            intent.setPackage("com.android.vending");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
