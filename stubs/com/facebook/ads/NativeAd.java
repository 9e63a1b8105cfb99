/*
 * Stand-in for part of the Audience Network ad SDK (com.facebook.ads), which is an ad service and
 * cannot be had here. There is no ad service behind it: a load reports an error and no ad is ever
 * loaded. Only the members that the screens call.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad. No ad is ever loaded, so it has no texts to give and no views to bind. */
public class NativeAd extends UnservedAd<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * This registers nothing, while the SDK makes the given views clickable and sends their clicks
     * to the ad.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
                                           List<View> clickableViews) {
    }
}
