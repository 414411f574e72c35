/*
 * Builds a fresh interstitial from the google_intertital_id ad unit on each loadAd call and
 * requests it. The outcome goes to an optional StatusListener as the string LOADED, DISMISS or
 * FAILED. The listener field is read when each callback fires, not when loadAd runs, so a caller
 * may set it after loadAd returns.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.syriria.livevideocalladvice.R;

public class InterstitialAdLoader {
    /**
     * Replaced on every loadAd, and the callbacks reach it through the outer instance, so a
     * callback from an older request acts on whichever instance is newest.
     */
    public b.d.b.a.a.i interstitialAd;
    public StatusListener listener;
    public Context context;

    /**
     * When show is true, the success callback also calls b() on the ad's a_5 before reporting
     * LOADED; when it is false it only reports.
     */
    public void loadAd(final boolean show) {
        this.interstitialAd = new b.d.b.a.a.i(this.context);
        this.interstitialAd.a(this.context.getString(R.string.google_intertital_id));
        b.d.b.a.a.d_2 request = new b.d.b.a.a.d_2.a_2().a();
        this.interstitialAd.a_5.a(request.a);
        this.interstitialAd.a(new b.d.b.a.a.b_2() {

            @Override
            public void d() {
                Log.d("INTERTITIAL_ADS", "google ads load successfully");
                if (show) {
                    InterstitialAdLoader.this.interstitialAd.a_5.b();
                }
                if (InterstitialAdLoader.this.listener != null) {
                    InterstitialAdLoader.this.listener.onStatus("LOADED");
                }
            }

            @Override
            public void a() {
                if (InterstitialAdLoader.this.listener != null) {
                    InterstitialAdLoader.this.listener.onStatus("DISMISS");
                }
            }

            @Override
            public void a(int errorCode) {
                Log.d("INTERTITIAL_ADS", "google intertitial ads failed to load");
                if (InterstitialAdLoader.this.listener != null) {
                    InterstitialAdLoader.this.listener.onStatus("FAILED");
                }
            }
        });
    }

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    /**
     * status is a plain string, one of LOADED, DISMISS or FAILED as sent by loadAd's callbacks.
     */
    public static interface StatusListener {
        public void onStatus(String status);
    }

}
