/*
 * Stand-in for part of the Audience Network ad SDK (com.facebook.ads), which is an ad service and
 * cannot be had here. There is no ad service behind it: a load reports an error and no ad is ever
 * loaded. Only the members that the screens call.
 */
package com.facebook.ads;

/** The callbacks that the interstitial and the native ad listeners share. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
