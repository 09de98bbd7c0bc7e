// Stand-in for the ads SDK (an ad service, not rebuilt): a full-screen ad's load callback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public abstract void onAdFailedToLoad(LoadAdError adError);

    public abstract void onAdLoaded(AdT ad);
}
