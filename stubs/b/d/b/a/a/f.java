package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). The banner view: serves no ad, so every load reports no fill (code 3) later on the main
 * looper, to the listener set by then.
 */
public class f extends FrameLayout {
    public e_2 adSize;
    public String adUnitId;
    public b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(3);
            }
        });
    }
}
