/*
 * Drives the ad code of the app's screens under Robolectric, setting fields of the ad classes and
 * calling their listeners directly. It covers the fallback from a failed banner to a Google
 * banner, the five-second delayed interstitial and its error path, InterstitialAdLoader's status
 * reports, binding of native ads, the Google native fallback and how it fills its views, and ad
 * cleanup on destroy. Several tests rely on setup() having idled the main looper, so banner and
 * native loads have already failed when the test body starts.
 */
package com.syriria.livevideocalladvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdroidFreeInterstitialListener;
import ads.AppInformationInterstitialListener;
import ads.BannerAdHelper;
import ads.BaseAdActivity;
import ads.CallAppListInterstitialListener;
import ads.DatasActivityInterstitialListener;
import ads.HomeInterstitialListener;
import ads.InterstitialAdLoader;

import b.d.b.a.e.a.p3;
import b.d.b.a.e.a.qb2;
import b.d.b.a.e.a.xb2;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * All six screens share BaseAdActivity, which exposes the ad fields the tests read.
     */
    private static final List<Class<? extends BaseAdActivity>> SCREENS = List.of(Start.class, Home.class,
            AdroidFree.class, CallAppList.class, DatasActivity.class, AppInformation.class);

    private static ActivityController<? extends BaseAdActivity> build(Class<? extends BaseAdActivity> screen) {
        // Every screen gets the same three string extras.
        Intent extras = new Intent().putExtra("title", "T").putExtra("text", "X").putExtra("ifabout", "A");
        return Robolectric.buildActivity(screen, extras);
    }

    /**
     * Advances the main looper's clock and runs the tasks that fall due within it.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bannerErrorFallsBackToAGoogleBannerInBannerContainer() throws Exception {
        // Start and Home are left out; these four put a banner in fb_container.
        for (Class<? extends BaseAdActivity> screen : List.of(AdroidFree.class, CallAppList.class,
                DatasActivity.class, AppInformation.class)) {
            BaseAdActivity activity = build(screen).setup().get();
            assertSame(activity.bannerAd, ((ViewGroup) activity.findViewById(R.id.fb_container)).getChildAt(0));
            // setup() idled the looper: the banner's error reached the fallback, whose Google banner
            // failed too and left the container as it was.
            LinearLayout container = activity.findViewById(R.id.banner_container);
            // A filler child, to show that the fallback clears the container before adding.
            container.addView(new View(activity));
            // Read by reflection, since bannerHelper is declared on each screen class rather than
            // on BaseAdActivity.
            BannerAdHelper helper = (BannerAdHelper) screen.getField("bannerHelper").get(activity);
            // After d() on the helper's banner listener, the filler is gone and the helper's
            // banner, with the google_banner_id unit, is the only child.
            helper.adView.listener.d();
            assertEquals(1, container.getChildCount());
            assertSame(helper.adView, container.getChildAt(0));
            assertEquals(activity.getString(R.string.google_banner_id), helper.adView.adUnitId);
        }
        // DatasActivity has a second helper and container that behave the same way.
        DatasActivity datas = (DatasActivity) build(DatasActivity.class).setup().get();
        datas.bannerHelper2.adView.listener.d();
        assertSame(datas.bannerHelper2.adView, datas.bannerContainer2.getChildAt(0));
    }

    @Test
    public void interstitialShowsWhenLoadedAndFallsBackToGoogleOnError() throws Exception {
        Map<Class<? extends BaseAdActivity>, Function<Activity, InterstitialAdListener>> listeners = new LinkedHashMap<>();
        listeners.put(Home.class, a -> new HomeInterstitialListener((Home) a));
        listeners.put(AdroidFree.class, a -> new AdroidFreeInterstitialListener((AdroidFree) a));
        listeners.put(CallAppList.class, a -> new CallAppListInterstitialListener((CallAppList) a));
        listeners.put(DatasActivity.class, a -> new DatasActivityInterstitialListener((DatasActivity) a));
        listeners.put(AppInformation.class, a -> new AppInformationInterstitialListener((AppInformation) a));
        for (Class<? extends BaseAdActivity> screen : listeners.keySet()) {
            BaseAdActivity activity = build(screen).setup().get();
            // On one launch in three the screen asked for an interstitial itself: let that run out.
            idleFor(5000);
            // Cleared so the later check proves the error path sets it again.
            screen.getField("adFailed").setBoolean(activity, false);
            InterstitialAd interstitial = activity.interstitialAd;
            // A fresh listener of the screen's own type replaces whatever the screen installed.
            interstitial.setAdListener(listeners.get(screen).apply(activity));

            // The ad is marked loaded before the callback fires.
            interstitial.adLoaded = true;
            interstitial.listener.onAdLoaded(interstitial);
            assertTrue(activity.progressDialog.isShowing());
            // The progress dialog shows at once, and the ad is shown only after exactly 5000 ms:
            // not at 4999, then at 5000.
            idleFor(4999);
            assertFalse(interstitial.shown);
            idleFor(1);
            assertTrue(interstitial.shown);
            assertFalse(activity.progressDialog.isShowing());

            // With the flag cleared, loadAd leads, once the looper idles, to the error path: the
            // dialog shows and adFailed becomes true, and the dialog is gone 5000 ms later.
            interstitial.adLoaded = false;
            interstitial.loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.progressDialog.isShowing());
            assertTrue(screen.getName(), screen.getField("adFailed").getBoolean(activity));
            idleFor(5000);
            assertFalse(activity.progressDialog.isShowing());
        }
    }

    @Test
    public void interstitialLoaderReportsLoadedAfterShowingDismissAndFailed() {
        InterstitialAdLoader loader = new InterstitialAdLoader(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        // The listener is attached after loadAd(true) but before the looper idles, so the FAILED
        // report that idling produces is seen.
        loader.loadAd(true);
        // Each status is tagged with whether the ad had been shown when it was reported.
        loader.listener = status -> seen.add(status + (loader.interstitialAd.shown ? " shown" : ""));
        shadowOf(Looper.getMainLooper()).idle();
        // Here d() gives LOADED with the ad shown, as loadAd was called with true, and a() gives
        // DISMISS; after loadAd(false), d() gives LOADED without showing.
        loader.interstitialAd.listener.d();
        loader.interstitialAd.listener.a();
        loader.loadAd(false);
        loader.interstitialAd.listener.d();
        assertEquals(List.of("FAILED", "LOADED shown", "DISMISS shown", "LOADED"), seen);

        // With no listener the same events report nothing and throw nothing.
        loader.listener = null;
        shadowOf(Looper.getMainLooper()).idle();
        loader.interstitialAd.listener.d();
        loader.interstitialAd.listener.a();
        assertEquals(4, seen.size());
    }

    @Test
    public void loadedNativeAdIsBoundOnEveryScreenAndOtherAdsIgnored() throws Exception {
        for (Class<? extends BaseAdActivity> screen : SCREENS) {
            // Only create() runs; the progress bar is still visible at this point.
            BaseAdActivity activity = build(screen).create().get();
            NativeAd ad = (NativeAd) screen.getField("nativeAd").get(activity);
            ad.advertiserName = "Advertiser";
            ad.adBodyText = "Body";
            ViewGroup container = activity.findViewById(R.id.native_ad_container);

            // A load reported for another NativeAd instance is ignored: nothing is added and the
            // progress bar stays.
            ad.listener.onAdLoaded(new NativeAd(activity, "other"));
            assertEquals(0, container.getChildCount());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

            // The screen's own ad is bound: one child, its texts set, the call-to-action INVISIBLE
            // because no call to action was given, title and button registered in that order, an
            // AdOptionsView first in ad_choices_container, and the progress bar GONE.
            ad.listener.onAdLoaded(ad);
            assertEquals(1, container.getChildCount());
            TextView title = activity.findViewById(R.id.native_ad_title);
            Button callToAction = activity.findViewById(R.id.native_ad_call_to_action);
            assertEquals("Advertiser", title.getText().toString());
            assertEquals("Body", ((TextView) activity.findViewById(R.id.native_ad_body)).getText().toString());
            assertEquals(View.INVISIBLE, callToAction.getVisibility());
            assertEquals(List.of(title, callToAction), ad.clickableViews);
            assertTrue(title.hasOnClickListeners());
            assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void nativeErrorShowsNoAdsAndAsksForAGoogleNativeBanner() {
        for (Class<? extends BaseAdActivity> screen : SCREENS) {
            // setup() has already delivered the native ad's error.
            BaseAdActivity activity = build(screen).setup().get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_ads).getVisibility());
            // Start hides its native container; the other screens hide their progress bar.
            int hidden = screen == Start.class ? R.id.native_ad_container : R.id.progressBar;
            assertEquals(View.GONE, activity.findViewById(hidden).getVisibility());
            // The last Google native loader recorded at qb2.j.b_4.last was built with this
            // activity and the google_native_banner_id unit.
            assertSame(activity, qb2.j.b_4.last.context);
            assertEquals(activity.getString(R.string.google_native_banner_id), qb2.j.b_4.last.adUnitId);
            // Feeding it a new p3 puts a UnifiedNativeAdView first in
            // medium_native_banner_ad_container.
            qb2.j.b_4.last.listener.a.a(new p3());
            ViewGroup medium = activity.findViewById(R.id.medium_native_banner_ad_container);
            assertTrue(medium.getChildAt(0) instanceof UnifiedNativeAdView);
        }
        // A Google loader that fails to build is logged, and the screen still shows its no-ads text.
        xb2.buildFailure = new RemoteException("unbound");
        try {
            Home home = (Home) build(Home.class).setup().get();
            assertEquals(View.VISIBLE, home.findViewById(R.id.tv_no_ads).getVisibility());
        } finally {
            xb2.buildFailure = null;
        }
    }

    @Test
    public void googleNativeAdFillsItsViewsAndIsTheOnlyChild() {
        Home home = (Home) build(Home.class).setup().get();
        RelativeLayout container = home.mediumBannerContainer;
        // A filler child, to show that each Google ad replaces the container's content.
        container.addView(new View(home));

        p3 first = new p3();
        first.headline = "Head";
        first.callToAction = "Go";
        first.starRating = 4.0;
        // Fields that are set are shown, with the 4.0 rating read back as a float; body, icon and
        // advertiser, left unset, are GONE.
        qb2.j.b_4.last.listener.a.a(first);
        assertEquals(1, container.getChildCount());
        UnifiedNativeAdView view = (UnifiedNativeAdView) container.getChildAt(0);
        assertSame(first, view.nativeAd);
        assertSame(view.findViewById(R.id.ad_media), view.mediaView);
        assertEquals("Head", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Go", ((Button) view.getCallToActionView()).getText().toString());
        assertEquals(4.0f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);
        assertEquals(View.GONE, view.getBodyView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
        assertEquals(View.GONE, view.getAdvertiserView().getVisibility());

        p3 second = new p3();
        second.body = "Body";
        second.advertiser = "Adv";
        second.c = new p3.Icon();
        second.c.b_4 = new ColorDrawable(0xFF00FF00);
        // The second ad replaces the first, still as the only child; its new fields appear, and
        // call to action and rating, now unset, are GONE.
        qb2.j.b_4.last.listener.a.a(second);
        assertEquals(1, container.getChildCount());
        view = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals("Body", ((TextView) view.getBodyView()).getText().toString());
        assertEquals("Adv", ((TextView) view.getAdvertiserView()).getText().toString());
        // The icon shows the very drawable set on the ad.
        assertSame(second.c.b_4, ((ImageView) view.getIconView()).getDrawable());
        assertEquals(View.GONE, view.getCallToActionView().getVisibility());
        assertEquals(View.GONE, view.getStarRatingView().getVisibility());
    }

    @Test
    public void destroyingAScreenDestroysItsAds() {
        for (Class<? extends BaseAdActivity> screen : SCREENS) {
            ActivityController<? extends BaseAdActivity> controller = build(screen).setup();
            BaseAdActivity activity = controller.get();
            // Both ads are read before destroy(), since bannerAd is set to null by it.
            AdView banner = activity.bannerAd;
            InterstitialAd interstitial = activity.interstitialAd;
            controller.destroy();
            assertTrue(interstitial.destroyed);
            // Start is skipped for the banner checks; every screen must destroy its interstitial.
            if (screen != Start.class) {
                assertTrue(banner.destroyed);
                assertNull(activity.bannerAd);
            }
        }
    }
}
