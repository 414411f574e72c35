/*
 * Interstitial callbacks for the AdroidFree screen. A successful load schedules the delayed show
 * through showInterstitialAfterDelay. A failure schedules that show as well and starts a second
 * load through the screen's adLoader. Click, impression, display and dismiss callbacks only log
 * under the screen's tag, and the error details are logged under "adsError".
 */
package ads;

import android.util.Log;

import com.syriria.livevideocalladvice.AdroidFree;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdroidFreeInterstitialListener implements InterstitialAdListener {

    public final AdroidFree adroidFree;

    public AdroidFreeInterstitialListener(AdroidFree adroidFree) {
        this.adroidFree = adroidFree;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("adsError", adError.toString());
        Log.e("adsError", String.valueOf(adError.getErrorCode()));

        // On failure the delayed show is still scheduled, and adLoader loads the Google
        // interstitial, shown once it loads, with statusListener attached.
        adroidFree.showInterstitialAfterDelay();
        adroidFree.adLoader.loadAd(true);
        // The listener is assigned after loadAd(true) has been called, so adLoader holds whatever
        // statusListener refers to at this moment.
        adroidFree.adLoader.listener = adroidFree.statusListener;

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(adroidFree.tag, "Interstitial ad is loaded and ready to be displayed!");
        // The callback's own ad argument is not used; the screen's interstitialAd must itself
        // report a loaded state before the show is scheduled.
        if (adroidFree.interstitialAd.isAdLoaded()) {
            adroidFree.showInterstitialAfterDelay();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d(adroidFree.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d(adroidFree.tag, "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(adroidFree.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(adroidFree.tag, "Interstitial ad dismissed.");
    }


}
