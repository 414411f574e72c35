package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). Serves no ad: every load reports NO_FILL later on the main looper, and isAdLoaded stays
 * false unless a test sets adLoaded.
 */
public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean adLoaded;
    public boolean shown;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void show() {
        shown = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
