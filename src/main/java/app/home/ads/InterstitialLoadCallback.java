package app.home.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nortetro.bottly.ui.home.HomeActivity;

/**
 * Keeps the ad unit id so every retry requests the same unit.
 */
public final class InterstitialLoadCallback extends h.d.b.b.a.z.b {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void a(h.d.b.b.a.m_2 adError) {
        String tag = this.activity.TAG;
        StringBuilder codeMessage = new StringBuilder("Admob Interstitial error code: ");
        codeMessage.append(adError.a);
        Log.e(tag, codeMessage.toString());
        String tag2 = this.activity.TAG;
        StringBuilder errorMessage = new StringBuilder("Admob Interstitial error message: ");
        errorMessage.append(adError.b);
        Log.e(tag2, errorMessage.toString());
        // Retry loading later while ads are still enabled
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                InterstitialLoadCallback interstitialLoadCallback = InterstitialLoadCallback.this;
                HomeActivity homeActivity = interstitialLoadCallback.activity;
                // adsEnabled is read when the timer fires, so turning ads off before then drops
                // the retry. Failures leave adDelay unchanged: with adDelay 0 and
                // interstitialDelay 30000, every retry waits 30000 ms.
                if (homeActivity.adsEnabled) {
                    HomeActivity.loadInterstitialAd(homeActivity, interstitialLoadCallback.adUnitId);
                }
            }
        }, (long) (this.activity.adDelay + this.activity.interstitialDelay));
    }

    @Override
    public void b(Object obj) {
        h.d.b.b.a.z.a interstitialAd = (h.d.b.b.a.z.a) obj;
        // The activity holds the latest loaded ad, stored before d is called with it.
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this.activity, this.adUnitId));
        interstitialAd.d(this.activity);
    }

    public InterstitialLoadCallback(HomeActivity homeActivity, String adUnitId) {
        this.activity = homeActivity;
        this.adUnitId = adUnitId;
    }
}
