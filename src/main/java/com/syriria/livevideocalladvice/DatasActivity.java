/*
 * Displays one article passed in by the launching Intent: the title and text extras fill a header,
 * an overview title and a body view, with the title appearing twice. onCreate sets a full-screen
 * layout and calls initViews to bind views and create ad helpers. It then loads a second banner
 * through bannerHelper2, a fb_container banner, a one-in-three interstitial and a native ad before
 * reading the extras. populateNativeAd and showInterstitialDelayed work on the ads this activity
 * holds, and onDestroy releases them.
 */
package com.syriria.livevideocalladvice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.BannerAdHelper;
import ads.BaseAdActivity;
import ads.DatasActivityFallbackAdListener;
import ads.DatasActivityInterstitialListener;
import ads.DatasActivityNativeAdListener;
import ads.InterstitialAdLoader;
import ads.NativeBannerLoader;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DatasActivity extends BaseAdActivity {


    public LinearLayout  bannerContainer, bannerContainer2;
    public TextView progressText;
    public RelativeLayout mediumBannerContainer;
    public TextView headText;
    public String title;
    public String text;
    public TextView overviewTitle;
    public TextView bodyText;
    public LinearLayout  nativeAdView;
    public RelativeLayout linOneLayout;
    public NativeBannerLoader nativeBannerLoader;

    public InterstitialAdLoader adLoader;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;

    public BannerAdHelper bannerHelper, bannerHelper2;
    /**
     * Set only by adListener on "FAILED" and never cleared.
     */
    public boolean adFailed;

    /**
     * Sets adFailed when a non-null status equals FAILED; other statuses leave it unchanged.
     */
    public InterstitialAdLoader.StatusListener adListener = new InterstitialAdLoader.StatusListener() {
        @Override
        public void onStatus(String result) {
            if (result.equals("FAILED")) {
                DatasActivity.this.adFailed = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datas);

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Binds the views that the extras are written into below, so it must come after
        // setContentView.
        initViews();

        try {
            // This is the first step of the try: if this banner load throws, the fb_container
            // banner and the interstitial roll are skipped too.
            bannerHelper2.loadBanner(bannerContainer2);

            LinearLayout adContainer = findViewById(R.id.fb_container);
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new DatasActivityFallbackAdListener(this));
            bannerAd.loadAd();

            Random random = new Random();
            // Same roll as the list screen: nextInt(3) gives 0, 1 or 2, and only 0 requests an
            // interstitial.
            boolean loadInterstitial = random.nextInt(3) == 0;

            if (loadInterstitial) {
                interstitialAd.setAdListener(new DatasActivityInterstitialListener(this));
                if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is a separate try, so the native ad loads even when the banner block threw.
        try {

            nativeAd = new NativeAd(DatasActivity.this, getString(R.string.fb_native_placementID));

            nativeAd.setAdListener(new DatasActivityNativeAdListener(this));
            nativeAd.loadAd();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Requires the starting Intent to carry extras, because getExtras() returns null otherwise
        // and this line throws. CallAppList supplies title and text; a missing key yields a null
        // string, which setText shows as empty.
        this.title = getIntent().getExtras().getString("title");
        this.text = getIntent().getExtras().getString("text");
        this.headText.setText(this.title);
        this.overviewTitle.setText(this.title);
        this.bodyText.setText(this.text);

    }


    /**
     * Binds the article views and ad containers by id and creates the ad helpers; the lookups
     * return null unless setContentView has already run.
     */
    public void initViews() {
        adLoader= new InterstitialAdLoader(DatasActivity.this);

        nativeBannerLoader = new NativeBannerLoader(DatasActivity.this);
        bannerContainer = findViewById(R.id.banner_container);


        this.bannerHelper = new BannerAdHelper(this);
        this.bannerContainer2 = findViewById(R.id.banner_container2);
        this.bannerHelper2 = new BannerAdHelper(this);

        this.progressText = findViewById(R.id.progressBar);

        mediumBannerContainer = findViewById(R.id.medium_native_banner_ad_container);

        nativeBannerLoader = new NativeBannerLoader(DatasActivity.this);

        linOneLayout = findViewById(R.id.lin_one);

        this.overviewTitle =  findViewById(R.id.overview1);
        this.headText = findViewById(R.id.tv_head_datas);
        this.bodyText =findViewById(R.id.text_regininfo);
        this.headText = findViewById(R.id.tv_head_datas);

    }






    /**
     * Shows progress, waits 5000 ms on the inherited handler and dismisses it. It then shows the
     * interstitial only when the ad is loaded and not invalidated.
     */
    public void showInterstitialDelayed() {
        showProgress();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        }, 5000);
    }


    public void populateNativeAd(NativeAd nativeAd) {
        // Unregisters earlier views first so the registration at the end applies to the newly
        // inflated layout.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(DatasActivity.this);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices view.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(DatasActivity.this, nativeAd, nativeAdContainer);
        // Emptied before adding, so one options view remains after repeated calls.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Find the ad's views.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are registered as clickable; media and icon go in as their
        // own arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);


    }


    @Override
    public void onBackPressed() {

        // Ends this activity, returning to the previous activity in the task.
        finish();

    }

    @Override
    public void onDestroy() {
        // Null checks guard each destroy, and any exception is dropped, so super.onDestroy is
        // reached.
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
