/*
 * Interstitial callbacks for AppInformation. A successful load schedules
 * showInterstitialAfterDelay when interstitialAd reports itself loaded. A failure logs the error
 * under "adsError", schedules the same delayed show and starts a second load through adLoader. The
 * click, impression, display and dismiss callbacks only log under the activity's tag.
 */
package ads;

import android.util.Log;

import com.syriria.livevideocalladvice.AppInformation;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AppInformationInterstitialListener implements InterstitialAdListener {

    public final AppInformation appInformation;

    public AppInformationInterstitialListener(AppInformation appInformation) {
        this.appInformation = appInformation;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("adsError", adError.toString());
        Log.e("adsError", String.valueOf(adError.getErrorCode()));

        // On failure the delayed show is still scheduled, and adLoader loads the Google
        // interstitial, shown once it loads, with statusListener attached.
        appInformation.showInterstitialAfterDelay();
        appInformation.adLoader.loadAd(true);
        // The listener is attached after loadAd(true) is called; it is whatever statusListener
        // holds when this error callback runs.
        appInformation.adLoader.listener = appInformation.statusListener;

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d(appInformation.tag, "Interstitial ad is loaded and ready to be displayed!");
        // Scheduling depends on interstitialAd's own loaded state rather than on the ad passed to
        // this callback.
        if (appInformation.interstitialAd.isAdLoaded()) {
            appInformation.showInterstitialAfterDelay();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d(appInformation.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d(appInformation.tag, "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(appInformation.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(appInformation.tag, "Interstitial ad dismissed.");
    }


}
