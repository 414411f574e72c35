/*
 * Native ad listener that drives Home's views through its public fields. The error and load
 * callbacks do the work, and the media, click and impression callbacks are empty. Home must have
 * set progressText, linOneLayout, nativeBannerLoader, mediumBannerContainer and nativeAd before
 * any callback arrives.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.syriria.livevideocalladvice.Home;
import com.syriria.livevideocalladvice.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * On load, fills Home's native ad layout. On error, hides the progress text, shows the no-ads
 * label and loads a medium banner through nativeBannerLoader.
 */
public class HomeNativeAdListener implements NativeAdListener {

    public final Home home;

    public HomeNativeAdListener(Home home) {
        this.home = home;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("post", "error setting " + adError.toString() + "  " + adError.getErrorCode());
        home.progressText.setVisibility(View.GONE);
        home.findViewById(R.id.tv_no_ads).setVisibility(View.VISIBLE);
        home.linOneLayout.setVisibility(View.GONE);
        // linOneLayout is hidden before the fallback native banner is requested into
        // mediumBannerContainer.
        home.nativeBannerLoader.loadNativeBanner(home.mediumBannerContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks for any ad other than the current nativeAd, so a
        // stale request cannot fill the layout.
        if (home.nativeAd == null || home.nativeAd != ad) {
            return;
        }
        home.populateNativeAd(home.nativeAd);
        View progressBar = home.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
