/*
 * Requests one native ad from the google_native_banner_id ad unit. When the ad arrives, it
 * inflates layout_google_medium_banner, fills that view from the ad and swaps it into the given
 * layout. populateAdView maps each asset to a view by id, hides the view of any optional asset
 * that is null, and hands the ad to the view with setNativeAd only after every asset view is
 * registered. A failure to attach the listener or to build the loader is logged instead of thrown.
 */
package ads;

import a.b.k.v;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.d.b.a.b.l.d_2;
import b.d.b.a.e.a.p3;
import b.d.b.a.e.a.q9;
import b.d.b.a.e.a.qb2;
import b.d.b.a.e.a.w3;
import b.d.b.a.e.a.xb2;

import com.syriria.livevideocalladvice.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeBannerLoader {

    /**
     * Used to read the ad unit id, to build the loader and to get the inflater for the ad view.
     */
    public Context context;

    /**
     * adView must contain views with ids ad_media, ad_headline, ad_body, ad_call_to_action,
     * ad_icon, ad_rating and ad_advertiser whose types match the casts below. A missing id makes
     * the matching getter return null, and the cast or setVisibility call then throws.
     */
    public void populateAdView(b.d.b.a.a.q.j nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set the other assets with views that we can fill.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_rating));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Set other ad assets.
        if (nativeAd.b() == null) {
            // A null body hides its view; the same null-means-GONE rule holds for each optional
            // asset below. Nothing here sets a view back to VISIBLE, and each ad gets a newly
            // inflated view.
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // The icon is read through the p3 type's c field rather than through a method on nativeAd;
        // the cast throws ClassCastException if nativeAd is any other implementation.
        p3 nativeAdImpl = (p3) nativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);
        }

        // The value from e() is null-checked, then unboxed with floatValue for the RatingBar.
        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
        }

        // Binding the ad comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * adLayout is filled later from the listener callback, not during this call. If no ad loads,
     * whatever adLayout already holds is left unchanged.
     */
    public void loadNativeBanner(RelativeLayout adLayout){

        String adUnitId = context.getString(R.string.google_native_banner_id);
        v.b(context, "context cannot be null");
        xb2 loaderBuilder = qb2.j.b_4.a(context, adUnitId, new q9());

        b.d.b.a.a.q.j.a_2 listener = new b.d.b.a.a.q.j.a_2() {
            @Override
            public void a(b.d.b.a.a.q.j unifiedNativeAd) {

                // Inflated with a null parent, so layout_ attributes on the XML root are not
                // applied, and addView gives the view RelativeLayout's default params of
                // WRAP_CONTENT width and height.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) NativeBannerLoader.this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout_google_medium_banner, null);
                NativeBannerLoader.this.populateAdView(unifiedNativeAd, adView);
                // Clearing first means a second successful load replaces the earlier ad view
                // instead of stacking on top of it.
                adLayout.removeAllViews();
                adLayout.addView(adView);
            }
        };

        // If attaching fails, the error is logged and the loader is still built and requested, but
        // this listener will not be called to place an ad.
        try {
            loaderBuilder.a(new w3(listener));
        } catch (RemoteException e) {
            d_2.d("Failed to add google native ad listener", e);
        }

        b.d.b.a.a.c_2 adLoader;

        try {
            adLoader = new b.d.b.a.a.c_2(context, loaderBuilder.L0());
        } catch (RemoteException e) {
            // A build failure is only logged, and adLoader is left null: no ad is requested.
            d_2.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        b.d.b.a.a.d_2 adRequest = new b.d.b.a.a.d_2.a_2().a();

        // adLoader is null only after a failed build.
        if (adLoader != null) {
            adLoader.a(adRequest);
        }

    }

    public NativeBannerLoader(Context context) {
        this.context = context;
    }
}
