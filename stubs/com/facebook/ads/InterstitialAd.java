/*
 * Stand-in for part of the Audience Network ad SDK (com.facebook.ads), which is an ad service and
 * cannot be had here. There is no ad service behind it: a load reports an error and no ad is ever
 * loaded. Only the members that the screens call.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends UnservedAd<InterstitialAdListener> {

    /**
     * Context and placementId are ignored here, while the SDK needs both to request an ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Shows nothing: no ad is ever loaded. */
    public boolean show() {
        return false;
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
