package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). Reports a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
