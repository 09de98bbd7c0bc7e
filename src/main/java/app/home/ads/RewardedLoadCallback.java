/*
 * Handles one rewarded ad load request for HomeActivity, parallel to the interstitial flow. A
 * loaded ad is stored on the activity and shown at once with RewardedShowCallback and a
 * RewardEarnedListener attached. A failure is logged at debug level and retried after adDelay plus
 * rewardedDelay ms.
 */
package app.home.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.nortetro.bottly.ui.home.HomeActivity;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String tag = this.activity.TAG;
        StringBuilder codeMessage = new StringBuilder("RewardedAd failed error code: ");
        codeMessage.append(adError.getCode());
        Log.d(tag, codeMessage.toString());
        String tag2 = this.activity.TAG;
        StringBuilder errorMessage = new StringBuilder("RewardedAd failed error message: ");
        errorMessage.append(adError.getMessage());
        Log.d(tag2, errorMessage.toString());
        // Retry loading later while ads are still enabled
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                RewardedLoadCallback rewardedLoadCallback = RewardedLoadCallback.this;
                HomeActivity homeActivity = rewardedLoadCallback.activity;
                // adsEnabled is read when the timer fires, so turning ads off meanwhile drops the
                // retry; the delay itself was fixed when the failure arrived.
                if (homeActivity.adsEnabled) {
                    HomeActivity.loadRewardedAd(homeActivity, rewardedLoadCallback.adUnitId);
                }
            }
        }, this.activity.adDelay + this.activity.rewardedDelay);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
        rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(this.activity, this.adUnitId));
        // Display starts as soon as the ad loads; reward events go to RewardEarnedListener, and
        // full-screen events go to the callback set just above.
        rewardedAd.show(this.activity, new RewardEarnedListener(this));
    }

    public RewardedLoadCallback(HomeActivity homeActivity, String adUnitId) {
        this.activity = homeActivity;
        this.adUnitId = adUnitId;
    }
}
