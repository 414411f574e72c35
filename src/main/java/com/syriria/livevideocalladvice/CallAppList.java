/*
 * Shows a list of eight cards, each opening DatasActivity with its own pair of title and text
 * string resources, and fills the screen's ad slots around them. onCreate inflates the layout and
 * calls initViews to bind views and click handlers. It then starts a banner load, a one-in-three
 * roll for an interstitial load and a native ad load, the last in its own try block.
 * populateNativeAd builds the native ad view into native_ad_container, and showInterstitialDelayed
 * shows the interstitial after a progress pause. The ad listeners are given this activity when
 * constructed, and onDestroy releases all three ads before the base class tears down.
 */
package com.syriria.livevideocalladvice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.BannerAdHelper;
import ads.BaseAdActivity;
import ads.CallAppListFallbackAdListener;
import ads.CallAppListInterstitialListener;
import ads.CallAppListNativeAdListener;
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

public class CallAppList extends BaseAdActivity {

    public final String tag = CallAppList.class.getSimpleName();

    /**
     * Bound in initViews to cid1 through cid8; card N opens DatasActivity with the string
     * resources titleN and textN.
     */
    public CardView  card1, card2, card3, card4, card5, card6, card7, card8;


    /**
     * Reused by every card handler: each click overwrites it with a fresh Intent before starting
     * DatasActivity, so it only holds the last one launched.
     */
    public Intent intent;

    /**
     * Set only by adListener when a load reports "FAILED". Nothing clears it again.
     */
    public boolean adFailed;

    public LinearLayout  bannerContainer;
    public TextView progressText;

    public RelativeLayout mediumBannerContainer;

    public LinearLayout  nativeAdView;
    public RelativeLayout linOneLayout;
    public NativeBannerLoader nativeBannerLoader;



    public InterstitialAdLoader adLoader;
    public BannerAdHelper bannerHelper;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;

    /**
     * Marks adFailed when a status equal to FAILED arrives and ignores any other status; result
     * must be non-null, since equals is called on it.
     */
    public InterstitialAdLoader.StatusListener adListener = new InterstitialAdLoader.StatusListener() {
        @Override
        public void onStatus(String result) {
            if (result.equals("FAILED")) {
                CallAppList.this.adFailed = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before initViews, whose findViewById calls look up views in this layout;
        // without it every lookup returns null and the card setup throws.
        setContentView(R.layout.activity_call_app_list);

        initViews();

        try {

            // bannerAd is inherited from BaseAdActivity and is attached to fb_container before
            // loadAd, so the loaded banner has a place to render. An exception anywhere in this
            // block, such as a missing container, also skips the interstitial roll below.
            LinearLayout adContainer = findViewById(R.id.fb_container);
            adContainer.addView(bannerAd);
            bannerAd.setAdListener(new CallAppListFallbackAdListener(this));
            bannerAd.loadAd();

            // Randomly decide whether to load the interstitial
            Random random = new Random();
            // nextInt(3) yields 0, 1 or 2 with equal odds, and only 0 loads the interstitial, so
            // on two launches in three none is requested here.
            boolean loadInterstitial = random.nextInt(3) == 0; // 1/3 chance

            if (loadInterstitial) {
                // The listener receives this activity; loadAd is skipped when an interstitial is
                // already loaded, so a cached ad is not requested again.
                interstitialAd.setAdListener(new CallAppListInterstitialListener(this));
                if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }
            }

        } catch (Exception e) {


            // Failures are only printed, so the card list stays usable without the banner or
            // interstitial.
            e.printStackTrace();
        }

        // This is a separate try, so the native ad still loads even if the banner or interstitial
        // setup above threw.
        try {

            // The placement id comes from the fb_native_placementID string resource. The field
            // keeps the ad so onDestroy can release it.
            nativeAd = new NativeAd(CallAppList.this, getString(R.string.fb_native_placementID));

            nativeAd.setAdListener(new CallAppListNativeAdListener(this));
            nativeAd.loadAd();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Creates the helper loaders and binds views by id, so it must follow setContentView. Each
     * card click builds an Intent carrying the extras title and text, the two keys DatasActivity
     * reads in its onCreate.
     */
    public void initViews() {
        adLoader= new InterstitialAdLoader(CallAppList.this);
        bannerContainer = findViewById(R.id.banner_container);

        bannerHelper = new BannerAdHelper(CallAppList.this);

        progressText = findViewById(R.id.progressBar);

        mediumBannerContainer = findViewById(R.id.medium_native_banner_ad_container);

        nativeBannerLoader = new NativeBannerLoader(CallAppList.this);

        linOneLayout = findViewById(R.id.lin_one);
        card1 = findViewById(R.id.cid1);
        card2 = findViewById(R.id.cid2);
        card3 = findViewById(R.id.cid3);
        card4 = findViewById(R.id.cid4);
        card5 = findViewById(R.id.cid5);
        card6 = findViewById(R.id.cid6);
        card7 = findViewById(R.id.cid7);
        card8 = findViewById(R.id.cid8);


        card1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Resources are read at click time, so the strings follow the current
                // configuration, such as the locale.
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title1));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text1));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });
        this.card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title2));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text2));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });
        this.card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title3));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text3));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });
        this.card4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title4));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text4));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });

        this.card5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title5));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text5));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });

        this.card6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title6));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text6));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });

        this.card7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title7));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text7));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });

        this.card8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                CallAppList.this.intent = new Intent(CallAppList.this, DatasActivity.class);
                CallAppList.this.intent.putExtra("title", CallAppList.this.getResources().getString(R.string.title8));
                CallAppList.this.intent.putExtra("text", CallAppList.this.getResources().getString(R.string.text8));
                CallAppList.this.startActivity(CallAppList.this.intent);
            }
        });
    }




    /**
     * Shows the progress indicator, then after 5000 ms on the inherited handler dismisses it. It
     * shows the interstitial only if the ad is loaded and not invalidated; otherwise the user sees
     * just the pause.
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
        // Detaches the ad from any views it was registered with before, so the registration at the
        // end binds it to the new layout only.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallAppList.this);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices view.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CallAppList.this, nativeAd, nativeAdContainer);
        // Cleared first so repeated calls leave a single options view, placed at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the media and icon views are
        // passed separately to registerViewForInteraction.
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

        // Closes this activity without running the default back handling.
        finish();

    }

    @Override
    public void onDestroy() {
        // Each ad is checked for null before destroy, and bannerAd is also cleared. Any exception
        // is swallowed so that super.onDestroy still runs.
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
