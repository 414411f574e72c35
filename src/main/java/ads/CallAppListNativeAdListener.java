/*
 * Native ad listener that works only through CallAppList's public fields and views. The error and
 * load callbacks do the work, and the media, click and impression callbacks are empty.
 * progressText, linOneLayout, nativeBannerLoader, mediumBannerContainer and nativeAd must be set
 * on the screen before callbacks arrive.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.syriria.livevideocalladvice.CallAppList;
import com.syriria.livevideocalladvice.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * On load, fills CallAppList's native ad layout. On error, hides the progress text, shows the
 * no-ads label and loads a medium banner through nativeBannerLoader.
 */
public class CallAppListNativeAdListener implements NativeAdListener {

    public final CallAppList callAppList;

    public CallAppListNativeAdListener(CallAppList callAppList) {
        this.callAppList = callAppList;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("post", "error setting " + adError.toString() + "  " + adError.getErrorCode());
        callAppList.progressText.setVisibility(View.GONE);
        callAppList.findViewById(R.id.tv_no_ads).setVisibility(View.VISIBLE);
        // linOneLayout is hidden before the native banner is requested into mediumBannerContainer.
        callAppList.linOneLayout.setVisibility(View.GONE);
        callAppList.nativeBannerLoader.loadNativeBanner(callAppList.mediumBannerContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Accepts only the exact ad object stored in nativeAd, so callbacks from a stale request,
        // or arriving while nativeAd is null, change nothing.
        if (callAppList.nativeAd == null || callAppList.nativeAd != ad) {
            return;
        }
        callAppList.populateNativeAd(callAppList.nativeAd);
        View progressBar = callAppList.findViewById(R.id.progressBar);
        // The spinner is hidden only after populateNativeAd has returned.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
