package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
 */
public class AdSettings {
    public static boolean mixedAudience;

    public static void setMixedAudience(boolean mixedAudience) {
        AdSettings.mixedAudience = mixedAudience;
    }
}
