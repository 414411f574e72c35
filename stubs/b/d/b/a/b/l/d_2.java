package b.d.b.a.b.l;

import android.util.Log;

/**
 * Stand-in for a shrunk Google Play services utility: logging with a cause, and a null check.
 */
public class d_2 {
    private static final String TAG = "Ads";

    public static void c(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void d(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    /**
     * Returns value, or throws NullPointerException naming it when it is null.
     */
    public static <T> T b(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
