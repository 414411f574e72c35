/*
 * Shows a screen of nine tappable rows, each opening DatasActivity with its own title and text
 * string resources, while running Facebook Audience Network ads around it. onCreate sets the
 * layout and binds views and click handlers through initViews. It then starts a banner load, an
 * interstitial load on about one launch in three, and a native ad load. bannerAd, interstitialAd,
 * handler and the progress helpers are inherited from BaseAdActivity. showInterstitialAfterDelay
 * and populateNativeAd are public and are not called within this class, and onDestroy releases all
 * three ads before the base class runs its own teardown.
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

import ads.AdroidFreeFallbackAdListener;
import ads.AdroidFreeInterstitialListener;
import ads.AdroidFreeNativeAdListener;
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

public class AdroidFree extends BaseAdActivity {
    public final String tag = AdroidFree.class.getSimpleName();

    public NativeBannerLoader nativeBannerLoader;
    public RelativeLayout linOneContainer;
    public InterstitialAdLoader adLoader;
    /**
     * Starts false and only statusListener changes it, setting it to true; nothing here ever
     * resets it to false.
     */
    public boolean adFailed;
    // Remembers when the loader reports a failed load.
    public InterstitialAdLoader.StatusListener statusListener = new InterstitialAdLoader.StatusListener() {
        @Override
        public void onStatus(String status) {
            // The match is exact and case-sensitive against "FAILED", so any other status string
            // leaves adFailed as it was.
            if (status.equals("FAILED")) {
                adFailed = true;

            }
        }
    };
    public TextView progressText;
    public RelativeLayout item12Row, item13Row, item14Row, item15Row, item16Row,
            item17Row, item18Row, item19Row, item20Row;
    /**
     * All nine row handlers share this field, and each click overwrites it with a fresh Intent, so
     * it holds only the most recently built one.
     */
    public Intent detailIntent;
    public RelativeLayout mediumBannerContainer;
    public LinearLayout bannerContainer;
    public BannerAdHelper bannerHelper;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adroid_free);
        // initViews must run after setContentView, because its findViewById calls search the
        // layout set here and would find nothing before it.
        initViews();

        // Banner and interstitial setup share one try block, so an exception in the banner steps,
        // such as a null fbContainer, also skips the interstitial request; the native ad below has
        // its own block and is still attempted.
        try {
            LinearLayout fbContainer = findViewById(R.id.fb_container);

            // bannerAd is an inherited field; it is attached to fb_container first, then given its
            // listener and loaded.
            fbContainer.addView(bannerAd);
            bannerAd.setAdListener(new AdroidFreeFallbackAdListener(this));
            bannerAd.loadAd();
            // nextInt(3) yields 0, 1 or 2 with equal chance, so the interstitial is requested on
            // about one onCreate in three; for 1 or 2 no interstitial listener is set and no load
            // starts.
            int randNumber = new Random().nextInt(3);

            if (randNumber == 0) {
                interstitialAd.setAdListener(new AdroidFreeInterstitialListener(this));
                // An interstitial that already holds a loaded ad is not asked to load again.
                if (interstitialAd != null
                        && !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The placement ID comes from the fb_native_placementID string resource, and the ad is
            // kept in the nativeAd field so onDestroy can release it.
            nativeAd = new NativeAd(this, getString(R.string.fb_native_placementID));

            // Set a listener to get notified on changes or when the user interact with the ad.
            nativeAd.setAdListener(new AdroidFreeNativeAdListener(this));

            // Initiate a request to load an ad.
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Caches layout views and helper objects in fields, then gives each of the nine rows a click
     * handler. Rows re19 through re27 map in order to string pairs 12 through 20; for example,
     * re23 is item16Row and opens DatasActivity with text16 and title16 under the extras keys
     * "text" and "title".
     */
    public void initViews() {
        mediumBannerContainer = findViewById(R.id.medium_native_banner_ad_container);
        nativeBannerLoader = new NativeBannerLoader(this);
        linOneContainer = findViewById(R.id.lin_one);
        adLoader = new InterstitialAdLoader(this);
        progressText = findViewById(R.id.progressBar);
        bannerContainer = findViewById(R.id.banner_container);
        bannerHelper = new BannerAdHelper(this);

        item12Row = findViewById(R.id.re19);
        item13Row = findViewById(R.id.re20);
        item14Row = findViewById(R.id.re21);
        item15Row = findViewById(R.id.re22);
        item16Row = findViewById(R.id.re23);
        item17Row = findViewById(R.id.re24);
        item18Row = findViewById(R.id.re25);
        item19Row = findViewById(R.id.re26);
        item20Row = findViewById(R.id.re27);

        // Each handler reads its strings at click time through getResources(), so they follow the
        // configuration current at that moment.
        item12Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text12));
                detailIntent.putExtra("title", getResources().getString(R.string.title12));
                startActivity(detailIntent);
            }
        });
        item13Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text13));
                detailIntent.putExtra("title", getResources().getString(R.string.title13));
                startActivity(detailIntent);
            }
        });
        item14Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text14));
                detailIntent.putExtra("title", getResources().getString(R.string.title14));
                startActivity(detailIntent);
            }
        });
        item15Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text15));
                detailIntent.putExtra("title", getResources().getString(R.string.title15));
                startActivity(detailIntent);
            }
        });
        item16Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text16));
                detailIntent.putExtra("title", getResources().getString(R.string.title16));
                startActivity(detailIntent);
            }
        });

        item17Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text17));
                detailIntent.putExtra("title", getResources().getString(R.string.title17));
                startActivity(detailIntent);
            }
        });
        item18Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text18));
                detailIntent.putExtra("title", getResources().getString(R.string.title18));
                startActivity(detailIntent);
            }
        });

        item19Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text19));
                detailIntent.putExtra("title", getResources().getString(R.string.title19));
                startActivity(detailIntent);
            }
        });

        item20Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(AdroidFree.this, DatasActivity.class);
                detailIntent.putExtra("text", getResources().getString(R.string.text20));
                detailIntent.putExtra("title", getResources().getString(R.string.title20));
                startActivity(detailIntent);
            }
        });
    }

    public void showInterstitialAfterDelay() {
        // The inherited progress indicator stays up for the whole wait below.
        showProgress();

        // The delay is 5 * 1000 = 5000 ms on the inherited handler; the progress is dismissed in
        // every case, even when no ad is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                // All three checks must pass; a null, unloaded or invalidated interstitial is
                // skipped with nothing shown.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        }, 5 * 1000);

    }

    /**
     * Inflates native_layout into native_ad_container, fills its views from the ad's metadata and
     * registers it with the SDK so the ad can handle clicks on it.
     */
    public void populateNativeAd(NativeAd ad) {
        // Unregister any view previously bound to the ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(AdroidFree.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(AdroidFree.this, ad, nativeAdContainer);
        // Clearing first keeps a single options view in ad_choices_container even if this method
        // runs more than once.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set on the next line either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media and icon views go in as separate arguments from the clickable list, so only
        // the title and button are registered for clicks.
        ad.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    @Override
    public void onDestroy() {
        // Each ad is released only if non-null, and the empty catch means a throwing destroy call
        // skips the remaining releases but still lets super.onDestroy run.
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (bannerAd != null) {
                bannerAd.destroy();
                // Clearing the field stops it from holding the destroyed banner.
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
