/*
 * Turns a failed ad load on CallAppList into a banner request: after the inherited handler runs,
 * bannerHelper loads a banner into bannerContainer. Other callbacks keep the AbstractAdListener
 * behaviour.
 */
package ads;

import com.syriria.livevideocalladvice.CallAppList;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class CallAppListFallbackAdListener extends AbstractAdListener {

    public final CallAppList callAppList;

    public CallAppListFallbackAdListener(CallAppList callAppList) {
        this.callAppList = callAppList;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        callAppList.bannerHelper.loadBanner(callAppList.bannerContainer);

    }

}
