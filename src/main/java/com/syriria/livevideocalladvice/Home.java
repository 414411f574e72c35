/*
 * Serves as a menu of four cards. One opens AdroidFree, one opens the CallAppList screen, one
 * opens AppInformation with a title and an about text, and one hands a URI to the system with
 * ACTION_VIEW. onCreate inflates the layout, binds the cards in initViews, loads a native ad and,
 * in a separate try, rolls one in three for an interstitial load; unlike the other two screens it
 * loads no banner. populateNativeAd fills native_ad_container from a loaded ad,
 * showInterstitialDelayed shows the interstitial after a pause, and onDestroy releases the ads.
 */
package com.syriria.livevideocalladvice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.BaseAdActivity;
import ads.HomeInterstitialListener;
import ads.HomeNativeAdListener;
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

public class Home extends BaseAdActivity {

    public final String tag = Home.class.getSimpleName();


    /**
     * Bound to cid1 through cid4 in initViews; each card has its own destination.
     */
    public CardView card1, card2, card3, card4;

    /**
     * Only card3's handler stores its Intent here; the others pass a new Intent straight to
     * startActivity.
     */
    public Intent intent;

    /**
     * Set only by adListener on "FAILED" and never cleared.
     */
    public boolean adFailed;

    public TextView progressText;

    public RelativeLayout mediumBannerContainer;

    public LinearLayout  nativeAdView;
    public RelativeLayout linOneLayout;
    public NativeBannerLoader nativeBannerLoader;


    public InterstitialAdLoader adLoader;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;

    /**
     * Sets adFailed on a non-null status equal to FAILED and ignores other values; a null status
     * would throw at equals.
     */
    public InterstitialAdLoader.StatusListener adListener = new InterstitialAdLoader.StatusListener() {
        @Override
        public void onStatus(String result) {
            if (result.equals("FAILED")) {
                Home.this.adFailed = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must precede initViews, whose lookups by id depend on this layout.
        setContentView(R.layout.activity_home);

        initViews();

        // The native ad comes first, in its own try, so a failure there still lets the
        // interstitial roll below run.
        try {

            nativeAd = new NativeAd(Home.this, getString(R.string.fb_native_placementID));

            nativeAd.setAdListener(new HomeNativeAdListener(this));
            nativeAd.loadAd();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {

            Random random = new Random();
            // nextInt(3) returns 0, 1 or 2, and only 0 triggers the load, so on average one launch
            // in three requests an interstitial.
            boolean loadInterstitial = random.nextInt(3) == 0; // 33% chance

            if (loadInterstitial) {
                // The listener is given this activity; an interstitial that is already loaded is
                // not requested again.
                interstitialAd.setAdListener(new HomeInterstitialListener(this));
                if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    public void initViews() {
        adLoader= new InterstitialAdLoader(Home.this);

        progressText = findViewById(R.id.progressBar);

        mediumBannerContainer = findViewById(R.id.medium_native_banner_ad_container);

        nativeBannerLoader = new NativeBannerLoader(Home.this);

        linOneLayout = findViewById(R.id.lin_one);

        this.card1 = findViewById(R.id.cid1);
        this.card2 = findViewById(R.id.cid2);
        this.card3 = findViewById(R.id.cid3);
        this.card4 = findViewById(R.id.cid4);

        this.card1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Plain Intents with no extras; the target screens get nothing but the launch.
                Home.this.startActivity(new Intent(Home.this, AdroidFree.class));
            }
        });
        this.card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Home.this.startActivity(new Intent(Home.this, CallAppList.class));
            }
        });
        this.card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // AppInformation receives the keys title and ifabout, not the title and text pair
                // used for DatasActivity.
                Home.this.intent = new Intent(Home.this, AppInformation.class);
                Home.this.intent.putExtra("title", Home.this.getResources().getString(R.string.app_info));
                Home.this.intent.putExtra("ifabout", Home.this.getResources().getString(R.string.app_details));
                Home.this.startActivity(Home.this.intent);
            }
        });
        this.card4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // ACTION_VIEW leaves the choice of handling app to the system; if no installed app
                // can handle the URI, startActivity throws ActivityNotFoundException.
                Home.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Developer")));
            }
        });

    }








    /**
     * Shows progress, waits 5000 ms on the inherited handler and dismisses it. It then shows the
     * interstitial only when the ad is loaded and not invalidated; otherwise nothing further
     * appears.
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
        // Removes earlier view registrations so the ad binds only to the layout inflated below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Home.this);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices view.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Home.this, nativeAd, nativeAdContainer);
        // Cleared first so repeated calls keep a single options view at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The title and the button are the only clickable views; media and icon are passed as
        // their own arguments below.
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

        // Finishes this activity instead of running the default back handling.
        finish();

    }

    @Override
    public void onDestroy() {
        try {
            // bannerAd is destroyed and cleared here even though this screen starts no banner load
            // itself. Exceptions are dropped so super.onDestroy runs.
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
