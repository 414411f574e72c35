/*
 * Handles Facebook native ad events for a Start activity. A load of the activity's current
 * nativeAd inflates it and hides the progress bar. An error hides nativeAdLayout and adContainer,
 * shows the no-ads text, and asks the activity's nativeBannerLoader to fill googleAdLayout
 * instead. Click, impression and media events do nothing.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.syriria.livevideocalladvice.R;
import com.syriria.livevideocalladvice.Start;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class StartNativeAdListener
implements NativeAdListener {
    /**
     * Each handled callback reads and changes views through this activity.
     */
    public final Start activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    public StartNativeAdListener(Start start) {
        this.activity = start;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the current activity.nativeAd, for example one
        // that has since been replaced.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            // Only a matching load hides the progress bar; an ignored load leaves it as it was.
            this.activity.inflateAd(this.activity.nativeAd);
            this.activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("post", "error setting " + adError.toString() + "  " + adError.getErrorCode());
        this.activity.nativeAdLayout.setVisibility(View.GONE);
        this.activity.findViewById(R.id.tv_no_ads).setVisibility(View.VISIBLE);
        this.activity.adContainer.setVisibility(View.GONE);
        // Runs on each error, and loadNativeBanner clears googleAdLayout before adding, so
        // repeated errors leave at most one banner there.
        this.activity.nativeBannerLoader.loadNativeBanner(this.activity.googleAdLayout);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
