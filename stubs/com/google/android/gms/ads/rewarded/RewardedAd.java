// Stand-in for the ads SDK (an ad service, not rebuilt): a loaded rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, RewardedAdLoadCallback loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored here, unlike the SDK; the reward handed to the listener is empty.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        MobileAds.show(callback, () -> rewardListener.onUserEarnedReward(new RewardItem()));
    }
}
