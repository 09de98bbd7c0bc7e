// Stand-in for the ads SDK (an ad service, not rebuilt): a loaded interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity argument is ignored here, unlike the SDK, which shows the ad over that
     * activity.
     */
    public void show(Activity activity) {
        MobileAds.show(callback, null);
    }
}
