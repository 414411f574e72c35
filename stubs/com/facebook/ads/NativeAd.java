/*
 * Imitates the Audience Network native ad, with public fields in place of loaded ad data, so
 * callers can read the texts and check which views were registered and whether the ad was
 * destroyed.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). Serves no ad: every load reports NO_FILL later on the main looper. Its texts are null
 * unless a test sets them; registering views makes the clickable ones report clicks.
 */
public class NativeAd implements Ad {
    public final Context context;
    public final String placementId;
    public NativeAdListener listener;
    public String advertiserName, adBodyText, adSocialContext, adCallToAction, sponsoredTranslation;
    public View registeredView;
    public boolean destroyed;
    public List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        registeredView = view;
        this.clickableViews = new ArrayList<>(clickableViews);
        for (View clickable : this.clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews = new ArrayList<>();
        registeredView = null;
    }

    public void destroy() {
        destroyed = true;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }
}
