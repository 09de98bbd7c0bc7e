/*
 * Reacts to the display of a rewarded ad. Each dismissal adds 60000 ms to the activity's adDelay
 * and queues the next rewarded load after adDelay plus rewardedDelay. Failures to show are logged
 * at debug level and trigger no reload.
 */
package app.home.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.nortetro.bottly.ui.home.HomeActivity;

public final class RewardedShowCallback extends FullScreenContentCallback {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void onAdDismissedFullScreenContent() {
        // adDelay is shared with InterstitialShowCallback's 40000 ms step, so both ad types slow
        // down together: from 0, one rewarded and one interstitial dismissal leave adDelay at
        // 100000.
        this.activity.adDelay += 60000;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                RewardedShowCallback rewardedShowCallback = RewardedShowCallback.this;
                HomeActivity homeActivity = rewardedShowCallback.activity;
                // Checked when the timer fires, so disabling ads meanwhile stops the reload.
                if (homeActivity.adsEnabled) {
                    HomeActivity.loadRewardedAd(homeActivity, rewardedShowCallback.adUnitId);
                }
            }
        }, this.activity.adDelay + this.activity.rewardedDelay);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload is scheduled here; only onAdDismissedFullScreenContent() queues the next load.
        String tag = this.activity.TAG;
        // Uses the same message prefix as RewardedLoadCallback's load failure, so the log text
        // alone does not tell a show failure from a load failure.
        StringBuilder codeMessage = new StringBuilder("RewardedAd failed error code: ");
        codeMessage.append(adError.getCode());
        Log.d(tag, codeMessage.toString());
        String tag2 = this.activity.TAG;
        StringBuilder errorMessage = new StringBuilder("RewardedAd failed error message: ");
        errorMessage.append(adError.getMessage());
        Log.d(tag2, errorMessage.toString());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.activity.TAG, "Rewarded Ad was shown.");
    }

    public RewardedShowCallback(HomeActivity homeActivity, String adUnitId) {
        this.activity = homeActivity;
        this.adUnitId = adUnitId;
    }
}
