/*
 * Forwards Facebook interstitial events for a Home screen. A successful load calls
 * home.showInterstitialDelayed when Home's own ad reports loaded. An error calls that same method,
 * starts a second interstitial through home.adLoader with show set, and points its status reports
 * at home.adListener. Click, dismiss, display and impression events are only logged.
 */
package ads;

import android.util.Log;

import com.syriria.livevideocalladvice.Home;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Receives Facebook interstitial callbacks for Home. On a load error it falls back to the Google
 * interstitial held in home.adLoader.
 */
public class HomeInterstitialListener
implements InterstitialAdListener {
    /**
     * The screen whose interstitialAd, adLoader, adListener and tag fields the callbacks read; it
     * is set once in the constructor.
     */
    public final Home home;

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("adsError", adError.toString());
        Log.e("adsError", String.valueOf(adError.getErrorCode()));
        this.home.showInterstitialDelayed();
        // listener is assigned only after loadAd returns, and InterstitialAdLoader checks listener
        // for null inside each callback, so a status callback that runs before this line is
        // skipped rather than failing.
        this.home.adLoader.loadAd(true);
        this.home.adLoader.listener = this.home.adListener;
    }

    public HomeInterstitialListener(Home home) {
        this.home = home;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.home.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.home.tag, "Interstitial ad is loaded and ready to be displayed!");
        // Checks home.interstitialAd rather than the ad argument, so showing depends on Home's
        // current ad reporting loaded.
        if (this.home.interstitialAd.isAdLoaded()) {
            this.home.showInterstitialDelayed();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(this.home.tag, "Interstitial ad dismissed.");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(this.home.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.home.tag, "Interstitial ad impression logged!");
    }
}
