/*
 * Interstitial callbacks for DatasActivity. A successful load schedules showInterstitialDelayed
 * when interstitialAd reports itself loaded. A failure logs under "adsError", schedules the same
 * delayed show and starts a second load through adLoader. The other callbacks only log under the
 * fixed "DatasActivity" tag rather than a field of the activity.
 */
package ads;

import android.util.Log;

import com.syriria.livevideocalladvice.DatasActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class DatasActivityInterstitialListener implements InterstitialAdListener {

    public final DatasActivity datasActivity;

    public DatasActivityInterstitialListener(DatasActivity datasActivity) {
        this.datasActivity = datasActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("adsError", adError.toString());
        Log.e("adsError", String.valueOf(adError.getErrorCode()));

        // On failure the delayed show is still scheduled, and adLoader loads the Google
        // interstitial, shown once it loads, with adListener attached.
        datasActivity.showInterstitialDelayed();
        datasActivity.adLoader.loadAd(true);
        // The listener is assigned after loadAd(true) has been called, using whatever adListener
        // holds at this moment.
        datasActivity.adLoader.listener = datasActivity.adListener;

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("DatasActivity", "Interstitial ad is loaded and ready to be displayed!");
        // Scheduling is gated on the activity's interstitialAd being loaded, not on the ad passed
        // to this callback.
        if (datasActivity.interstitialAd.isAdLoaded()) {
            datasActivity.showInterstitialDelayed();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d("DatasActivity", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d("DatasActivity", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("DatasActivity", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("DatasActivity", "Interstitial ad dismissed.");
    }


}
