/*
 * Shows a detail screen whose heading and body come from the "title" and "ifabout" extras of the
 * launching intent, with the same ad flow as AdroidFree: a banner, an interstitial requested on
 * about one launch in three, and a native ad. onCreate binds views through initViews before any ad
 * request. showInterstitialAfterDelay and populateNativeAd are public and not called within this
 * class. Back presses finish the activity directly, and onDestroy releases the ads before the base
 * class runs its own teardown.
 */
package com.syriria.livevideocalladvice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AppInformationFallbackAdListener;
import ads.AppInformationInterstitialListener;
import ads.AppInformationNativeAdListener;
import ads.BannerAdHelper;
import ads.BaseAdActivity;
import ads.InterstitialAdLoader;
import ads.NativeBannerLoader;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.Random;

public class AppInformation extends BaseAdActivity {
    public final String tag = AppInformation.class.getSimpleName();
    public NativeBannerLoader nativeBannerLoader;
    public RelativeLayout linOneContainer;
    public InterstitialAdLoader adLoader;
    /**
     * Starts false; statusListener sets it to true on an exact "FAILED" status, and nothing here
     * clears it.
     */
    public boolean adFailed;
    // Remembers when the loader reports a failed load.
    public InterstitialAdLoader.StatusListener statusListener = new InterstitialAdLoader.StatusListener() {
        @Override
        public void onStatus(String status) {
            if (status.equals("FAILED")) {
                adFailed = true;

            }
        }
    };
    public RelativeLayout mediumBannerContainer;
    public TextView progressText, headerView;

    public LinearLayout bannerContainer;
    public BannerAdHelper bannerHelper;
    public String titleText,aboutText;
    public TextView aboutView;
    public View rootView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_information);
        initViews();

        // Banner and interstitial share this try block, so a banner exception also skips the
        // interstitial request; the native ad below is attempted regardless.
        try {
            LinearLayout fbContainer = findViewById(R.id.fb_container);

            fbContainer.addView(bannerAd);
            bannerAd.setAdListener(new AppInformationFallbackAdListener(this));
            bannerAd.loadAd();
            // nextInt(3) returns 0, 1 or 2, so only the value 0, one chance in three, leads to an
            // interstitial listener and load.
            int randNumber = new Random().nextInt(3);

            if (randNumber == 0) {
                interstitialAd.setAdListener(new AppInformationInterstitialListener(this));
                if (interstitialAd != null
                        && !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            nativeAd = new NativeAd(this, getString(R.string.fb_native_placementID));

            // Set a listener to get notified on changes or when the user interact with the ad.
            nativeAd.setAdListener(new AppInformationNativeAdListener(this));

            // Initiate a request to load an ad.
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        adLoader = new InterstitialAdLoader(this);
       bannerContainer = findViewById(R.id.banner_container);

        bannerHelper = new BannerAdHelper(this);
        mediumBannerContainer = findViewById(R.id.medium_native_banner_ad_container);
        nativeBannerLoader = new NativeBannerLoader(this);

        linOneContainer = findViewById(R.id.lin_one);


        // The launching intent must carry extras, since getExtras() returns null otherwise; a
        // missing "ifabout" key yields null, which setText shows as empty text.
        aboutText = getIntent().getExtras().getString("ifabout");
        aboutView = findViewById(R.id.ifscd);

        aboutView.setText(aboutText);


        progressText = findViewById(R.id.progressBar);
        headerView = findViewById(R.id.tv_head_datas);
        // Read from the same extras bundle as aboutText and shown in the header view.
        titleText = getIntent().getExtras().getString("title");
        headerView.setText(titleText);
    }

    public void showInterstitialAfterDelay() {
        showProgress();

        // Waits 5 * 1000 = 5000 ms on the inherited handler; the progress is always dismissed, but
        // the interstitial shows only if it is non-null, loaded and not invalidated.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        }, 5 * 1000);

    }

    public void populateNativeAd(NativeAd ad) {
        // Unregister any view previously bound to the ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(AppInformation.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(AppInformation.this, ad, nativeAdContainer);
        // Clearing first keeps one options view in the container across repeated calls.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of going through the default back handling.
        finish();
    }

    @Override
    public void onDestroy() {
        // Null checks skip ads that are null; the empty catch lets super.onDestroy run even if a
        // destroy call throws, though the releases after it are then skipped.
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = null;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
