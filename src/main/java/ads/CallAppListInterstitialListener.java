/*
 * Interstitial callbacks for CallAppList. A successful load schedules showInterstitialDelayed when
 * interstitialAd reports itself loaded. A failure logs under "adsError", schedules the same
 * delayed show and starts a second load through adLoader. The remaining callbacks only log under
 * the screen's tag.
 */
package ads;

import android.util.Log;

import com.syriria.livevideocalladvice.CallAppList;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class CallAppListInterstitialListener implements InterstitialAdListener {

    public final CallAppList callAppList;

    public CallAppListInterstitialListener(CallAppList callAppList) {
        this.callAppList = callAppList;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("adsError", adError.toString());
        Log.e("adsError", String.valueOf(adError.getErrorCode()));

        // On failure the delayed show is still scheduled, and adLoader loads the Google
        // interstitial, shown once it loads, with adListener attached.
        callAppList.showInterstitialDelayed();
        callAppList.adLoader.loadAd(true);
        // The listener is set after loadAd(true) is called, and takes whatever adListener refers
        // to when this error callback runs.
        callAppList.adLoader.listener = callAppList.adListener;

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d(callAppList.tag, "Interstitial ad is loaded and ready to be displayed!");
        // The ad argument is ignored; the screen's interstitialAd must itself be loaded for the
        // show to be scheduled.
        if (callAppList.interstitialAd.isAdLoaded()) {
            callAppList.showInterstitialDelayed();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d(callAppList.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d(callAppList.tag, "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(callAppList.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(callAppList.tag, "Interstitial ad dismissed.");
    }


}
