package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). An ad of any format.
 */
public interface Ad {
}
