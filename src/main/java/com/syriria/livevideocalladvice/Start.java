/*
 * Sets the layout, looks up the ad containers, then builds a NativeAd from the
 * fb_native_placementID string and loads it, with a StartNativeAdListener holding this activity
 * receiving the result. The lookups come before loadAd, so the fields the load callbacks rely on
 * are already set when a result arrives. inflateAd binds a loaded ad, and onDestroy releases it.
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

import ads.BaseAdActivity;
import ads.NativeBannerLoader;
import ads.StartNativeAdListener;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen. It loads a native ad, falling back to a Google native banner, and its Start
 * button opens Home.
 */
public class Start extends BaseAdActivity {

    /**
     * Stays null if the NativeAd constructor throws, which is why onDestroy checks it.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout adContainer;
    /**
     * Per AdsTest, a Google native ad view lands in this container when the native ad fails.
     */
    public RelativeLayout googleAdLayout;
    public NativeBannerLoader nativeBannerLoader;

    /**
     * Order matters: the layout must be set before initViews looks up its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        initViews();

        // Any exception from building or loading the ad is only printed, so the screen still opens
        // without an ad.
        try {
            nativeAd = new NativeAd(Start.this, getString(R.string.fb_native_placementID));

            // The listener gets this activity, not just a context; AdsTest shows that a load of
            // this very ad binds it into native_ad_container.
            nativeAd.setAdListener(new StartNativeAdListener(this));
            nativeAd.loadAd();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs after setContentView, so the lookups find their views.
     */
    public void initViews() {
        nativeAdLayout = findViewById(R.id.native_ad_container);
        adContainer = findViewById(R.id.lin_one);
        googleAdLayout = findViewById(R.id.medium_native_banner_ad_container);
        nativeBannerLoader = new NativeBannerLoader(Start.this);

        // Start is not finished here, so Back from Home returns to it.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Start.this.startActivity(new Intent(Start.this, Home.class));
            }
        });
    }

    /**
     * Binds a loaded native ad to a freshly inflated native_layout, as the other screens'
     * populateNativeAd does.
     */
    public void inflateAd(NativeAd nativeAd) {
        // Detaches any views an earlier call registered before new ones are registered at the end.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(Start.this);
        // Inflated with attachToRoot false and added on the next line; each call adds one more
        // child to nativeAdLayout.
        LinearLayout nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Add the AdChoices view.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Start.this, nativeAd, nativeAdLayout);
        // Cleared first so the container holds only the options view of the current ad.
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
        // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action react to clicks; the media and icon views are passed
        // separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Destroys the ad before the superclass teardown; the null check covers a failed constructor
     * in onCreate.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
