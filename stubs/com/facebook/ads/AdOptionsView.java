package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). The AdChoices view of a native ad.
 */
public class AdOptionsView extends LinearLayout {
    public final NativeAd nativeAd;

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        this.nativeAd = nativeAd;
    }
}
