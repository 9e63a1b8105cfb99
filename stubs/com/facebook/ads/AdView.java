/*
 * Stand-in for part of the Audience Network ad SDK (com.facebook.ads), which is an ad service and
 * cannot be had here. There is no ad service behind it: a load reports an error and no ad is ever
 * loaded. Only the members that the screens call.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, since no ad is ever loaded into it. */
public class AdView extends View {

    /**
     * Both arguments are ignored here, while the SDK uses the placement ID and size to request a
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No ad service and no listener to tell: the banner stays empty. */
    public void loadAd() {
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
