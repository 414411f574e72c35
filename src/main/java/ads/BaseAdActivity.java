/*
 * Common base for ad-showing screens. onCreate initialises the Audience Network SDK, then creates
 * the banner view, the interstitial unit from placement string resources, a Handler and a
 * ProgressDialog. Subclasses reach these through public fields. showProgress and dismissProgress
 * wrap the dialog, and onDestroy destroys the interstitial before the superclass teardown.
 */
package ads;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;

import com.syriria.livevideocalladvice.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public abstract class BaseAdActivity extends a.b.k.l {

    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudienceNetworkAds.initialize(this);
        AdSettings.setMixedAudience(true);
        // The listener-based initialisation and the StrictMode setup run only outside the SDK's
        // own ads process.
        if (!AudienceNetworkAds.isInAdsProcess(this)) {
            AudienceNetworkAds.buildInitSettings(this)
                    .withInitListener(new AudienceNetworkAds.InitListener() {
                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult result) {

                        }
                    }).initialize();

            // StrictMode only logs violations, and only when the app is a debug (debuggable) build.
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
            }
        }

        // Create a banner's ad view

        bannerAd = new AdView(this, getString(R.string.fb_banner_placementID), AdSize.BANNER_HEIGHT_50);
        AdView bannerAd2 = new AdView(this, getString(R.string.fb_banner_placementID2), AdSize.BANNER_HEIGHT_50);

        // Create the interstitial unit with a placement ID.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_placementID));
        // A Handler built without a Looper binds to the current thread's looper; onCreate runs on
        // the main thread, so posted work runs there.
        handler = new Handler();

        progressDialog = new ProgressDialog(this);
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void dismissProgress() {
        // cancel() dismisses the dialog and also fires any cancel listener set on it.
        progressDialog.cancel();
    }


    @Override
    public void onDestroy() {
        // The interstitial is released before super.onDestroy; the null check skips this when the
        // field was never assigned.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
