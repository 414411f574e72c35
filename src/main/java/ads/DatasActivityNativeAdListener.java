/*
 * Native ad listener that acts only on DatasActivity's public fields and views. The error and load
 * callbacks do the work, and the other three callbacks do nothing. progressText, linOneLayout,
 * nativeBannerLoader, mediumBannerContainer and nativeAd must be initialised on the activity
 * before any callback runs.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.syriria.livevideocalladvice.DatasActivity;
import com.syriria.livevideocalladvice.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * On load, fills DatasActivity's native ad layout. On error, hides the progress text, shows the
 * no-ads label and loads a medium banner through nativeBannerLoader.
 */
public class DatasActivityNativeAdListener implements NativeAdListener {

    public final DatasActivity datasActivity;

    public DatasActivityNativeAdListener(DatasActivity datasActivity) {
        this.datasActivity = datasActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("post", "error setting " + adError.toString() + "  " + adError.getErrorCode());
        datasActivity.progressText.setVisibility(View.GONE);
        datasActivity.findViewById(R.id.tv_no_ads).setVisibility(View.VISIBLE);
        datasActivity.linOneLayout.setVisibility(View.GONE);
        // The fallback native banner is requested after the loading text is hidden, the no-ads
        // label is shown and linOneLayout is hidden.
        datasActivity.nativeBannerLoader.loadNativeBanner(datasActivity.mediumBannerContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the exact object in nativeAd is accepted, so a callback from a replaced request, or
        // one arriving while nativeAd is null, is dropped.
        if (datasActivity.nativeAd == null || datasActivity.nativeAd != ad) {
            return;
        }
        datasActivity.populateNativeAd(datasActivity.nativeAd);
        View progressBar = datasActivity.findViewById(R.id.progressBar);
        // The progress bar is hidden only once populateNativeAd has returned.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
