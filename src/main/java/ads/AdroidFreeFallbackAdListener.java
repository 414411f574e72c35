/*
 * Turns a failed ad load into a banner request: the AbstractAdListener handler runs, then
 * AdroidFree's bannerHelper loads a banner into its bannerContainer. Every other callback keeps
 * the inherited behaviour.
 */
package ads;

import com.syriria.livevideocalladvice.AdroidFree;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class AdroidFreeFallbackAdListener extends AbstractAdListener {

    public final AdroidFree adroidFree;

    public AdroidFreeFallbackAdListener(AdroidFree adroidFree) {
        this.adroidFree = adroidFree;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        adroidFree.bannerHelper.loadBanner(adroidFree.bannerContainer);

    }

}
