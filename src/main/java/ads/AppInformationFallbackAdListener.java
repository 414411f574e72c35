/*
 * Turns a failed ad load on AppInformation into a banner request through its bannerHelper and
 * bannerContainer, refreshing the activity's rootView field on the way. Other callbacks keep the
 * AbstractAdListener behaviour.
 */
package ads;

import com.syriria.livevideocalladvice.AppInformation;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class AppInformationFallbackAdListener extends AbstractAdListener{

    public final AppInformation appInformation;

    public AppInformationFallbackAdListener(AppInformation appInformation) {
        this.appInformation = appInformation;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The inherited handler runs before any of the activity's fields are touched.
        super.onError(ad, adError);
        // rootView is set to the window's root view before the banner load begins.
        appInformation.rootView = appInformation.getWindow().getDecorView().getRootView();
        appInformation.bannerHelper.loadBanner(appInformation.bannerContainer);

    }
}
