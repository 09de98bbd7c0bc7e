/*
 * Handles one interstitial load request for HomeActivity. A loaded ad is stored on the activity
 * and shown at once with InterstitialShowCallback attached for the same ad unit. A failed load is
 * logged at error level and retried after adDelay plus interstitialDelay milliseconds.
 */
package app.home.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.nortetro.bottly.ui.home.HomeActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final HomeActivity activity;
    /**
     * Passed on to retries and to the show callback, so the whole load, show and reload cycle
     * stays on one ad unit.
     */
    public final String adUnitId;

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String tag = this.activity.TAG;
        StringBuilder codeMessage = new StringBuilder("Admob Interstitial error code: ");
        codeMessage.append(adError.getCode());
        Log.e(tag, codeMessage.toString());
        String tag2 = this.activity.TAG;
        StringBuilder errorMessage = new StringBuilder("Admob Interstitial error message: ");
        errorMessage.append(adError.getMessage());
        Log.e(tag2, errorMessage.toString());
        // Retry loading later while ads are still enabled
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                InterstitialLoadCallback interstitialLoadCallback = InterstitialLoadCallback.this;
                HomeActivity homeActivity = interstitialLoadCallback.activity;
                // adsEnabled is read when the timer fires, so turning ads off in the meantime
                // drops the retry. The delay was summed when the failure arrived: with adDelay
                // 40000 and interstitialDelay 20000 the retry runs 60000 ms later, whatever
                // adDelay becomes.
                if (homeActivity.adsEnabled) {
                    HomeActivity.loadInterstitialAd(homeActivity, interstitialLoadCallback.adUnitId);
                }
            }
        }, this.activity.adDelay + this.activity.interstitialDelay);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The activity holds the latest loaded ad, stored before show is called with it.
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this.activity, this.adUnitId));
        // Display starts straight from the load callback, so each successful load leads to an
        // immediate full-screen ad.
        interstitialAd.show(this.activity);
    }

    public InterstitialLoadCallback(HomeActivity homeActivity, String adUnitId) {
        this.activity = homeActivity;
        this.adUnitId = adUnitId;
    }
}
