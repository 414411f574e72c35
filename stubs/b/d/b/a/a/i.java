package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). The interstitial: serves no ad, so every load reports no fill (code 3) later on the main
 * looper, to the listener set by then. a_5.b() shows it.
 */
public class i {
    public final Context context;
    public final Loader a_5 = new Loader();
    public String adUnitId;
    public b_2 listener;
    public boolean shown;

    public i(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads and shows the ad. */
    public class Loader {
        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a(3);
                }
            });
        }

        public void b() {
            shown = true;
        }
    }
}
