/*
 * Reacts to the display of an interstitial. Each dismissal adds 40000 ms to the activity's adDelay
 * and queues the next interstitial load after adDelay plus interstitialDelay, so the gap widens
 * with every ad closed. Failures to show are only logged.
 */
package app.home.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.nortetro.bottly.ui.home.HomeActivity;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void onAdDismissedFullScreenContent() {
        // adDelay is shared with RewardedShowCallback, which adds 60000, so dismissals of either
        // ad type lengthen the other's wait too. Starting from 0, two interstitial dismissals give
        // waits of 40000 and 80000 ms plus interstitialDelay.
        this.activity.adDelay += 40000;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                InterstitialShowCallback interstitialShowCallback = InterstitialShowCallback.this;
                HomeActivity homeActivity = interstitialShowCallback.activity;
                // Checked when the timer fires, so disabling ads in the meantime stops the reload.
                if (homeActivity.adsEnabled) {
                    HomeActivity.loadInterstitialAd(homeActivity, interstitialShowCallback.adUnitId);
                }
            }
        }, this.activity.adDelay + this.activity.interstitialDelay);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload is scheduled here; only onAdDismissedFullScreenContent() queues the next load.
        String tag = this.activity.TAG;
        StringBuilder codeMessage = new StringBuilder("Admob Interstitial FailedToShow error code: ");
        codeMessage.append(adError.getCode());
        Log.e(tag, codeMessage.toString());
        String tag2 = this.activity.TAG;
        StringBuilder errorMessage = new StringBuilder("Admob Interstitial FailedToShow error message: ");
        errorMessage.append(adError.getMessage());
        Log.e(tag2, errorMessage.toString());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.activity.TAG, "Interstitial Ad was shown.");
    }

    public InterstitialShowCallback(HomeActivity homeActivity, String adUnitId) {
        this.activity = homeActivity;
        this.adUnitId = adUnitId;
    }
}
