/*
 * Native ad listener whose callbacks act only on the AppInformation activity's public fields and
 * views. The error and load callbacks do the work, and the other three callbacks are empty. The
 * activity must have set up progressText, linOneContainer, nativeBannerLoader,
 * mediumBannerContainer and nativeAd before these callbacks fire.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.syriria.livevideocalladvice.AppInformation;
import com.syriria.livevideocalladvice.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * On load, fills AppInformation's native ad layout. On error, hides the progress text, shows the
 * no-ads label and loads a medium banner through nativeBannerLoader.
 */
public class AppInformationNativeAdListener implements NativeAdListener {

    public final AppInformation appInformation;

    public AppInformationNativeAdListener(AppInformation appInformation) {
        this.appInformation = appInformation;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("post", "error setting " + adError.toString() + "  " + adError.getErrorCode());
        appInformation.progressText.setVisibility(View.GONE);
        appInformation.findViewById(R.id.tv_no_ads).setVisibility(View.VISIBLE);
        appInformation.linOneContainer.setVisibility(View.GONE);
        // The fallback native banner is requested after linOneContainer is hidden and the no-ads
        // label is shown.
        appInformation.nativeBannerLoader.loadNativeBanner(appInformation.mediumBannerContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks from any ad other than the one currently stored in
        // nativeAd, including the case where nativeAd is null.
        if (appInformation.nativeAd == null || appInformation.nativeAd != ad) {
            return;
        }
        appInformation.populateNativeAd(appInformation.nativeAd);
        View progressBar = appInformation.findViewById(R.id.progressBar);
        // The progress bar stays visible until populateNativeAd has finished filling the layout.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
