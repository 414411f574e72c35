/*
 * Native ad callbacks for the AdroidFree screen. On load, the screen's native layout is filled and
 * its progress bar hidden. On error, the progress text and linOneContainer are hidden, the
 * tv_no_ads label is shown, and nativeBannerLoader places a native banner in
 * mediumBannerContainer. The media, click and impression callbacks do nothing.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.syriria.livevideocalladvice.AdroidFree;
import com.syriria.livevideocalladvice.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class AdroidFreeNativeAdListener implements NativeAdListener {

    public final AdroidFree adroidFree;

    public AdroidFreeNativeAdListener(AdroidFree adroidFree) {
        this.adroidFree = adroidFree;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("post", "error setting " + adError.toString() + "  " + adError.getErrorCode());
        adroidFree.progressText.setVisibility(View.GONE);
        adroidFree.findViewById(R.id.tv_no_ads).setVisibility(View.VISIBLE);
        adroidFree.linOneContainer.setVisibility(View.GONE);
        adroidFree.nativeBannerLoader.loadNativeBanner(adroidFree.mediumBannerContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently held in nativeAd is accepted, by identity, so a callback from an
        // older or replaced request cannot fill the layout.
        if (adroidFree.nativeAd == null || adroidFree.nativeAd != ad) {
            return;
        }
        adroidFree.populateNativeAd(adroidFree.nativeAd);
        View progressBar = adroidFree.findViewById(R.id.progressBar);
        // The progress bar is hidden only after populateNativeAd returns.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
