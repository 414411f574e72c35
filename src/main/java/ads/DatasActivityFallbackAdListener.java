/*
 * Turns a failed ad load on DatasActivity into a banner request: the inherited handler runs first,
 * then bannerHelper loads a banner into bannerContainer. The remaining callbacks keep the
 * AbstractAdListener behaviour.
 */
package ads;

import com.syriria.livevideocalladvice.DatasActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class DatasActivityFallbackAdListener extends AbstractAdListener {

    public final DatasActivity datasActivity;

    public DatasActivityFallbackAdListener(DatasActivity datasActivity) {
        this.datasActivity = datasActivity;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        datasActivity.bannerHelper.loadBanner(datasActivity.bannerContainer);

    }

}
