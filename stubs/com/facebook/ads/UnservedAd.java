/*
 * Stand-in for part of the Audience Network ad SDK (com.facebook.ads), which is an ad service and
 * cannot be had here. There is no ad service behind it: a load reports an error and no ad is ever
 * loaded. Only the members that the screens call.
 */
package com.facebook.ads;

/**
 * What InterstitialAd and NativeAd share: a load config that carries the listener, and a load that,
 * with no ad service, tells that listener onError. Nothing is ever loaded.
 */
public abstract class UnservedAd<L extends AdListener> implements Ad {

    public LoadConfigBuilder<L> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    /**
     * This calls onError at once, before returning, while the SDK loads asynchronously and calls
     * onAdLoaded on success.
     */
    public void loadAd(LoadConfig<L> config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError("no ad service here"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public static final class LoadConfigBuilder<L extends AdListener> {
        private L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return new LoadConfig<>(listener);
        }
    }

    public static final class LoadConfig<L extends AdListener> {
        final L listener;

        LoadConfig(L listener) {
            this.listener = listener;
        }
    }
}
