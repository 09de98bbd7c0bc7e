// Stand-in for the ads SDK (an ad service, not rebuilt): a banner's listener.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
