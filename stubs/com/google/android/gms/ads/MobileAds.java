// Stand-in for the ads SDK's entry point (an ad service, not rebuilt). It has one adapter, itself;
// an ad unit id that is not empty loads, an empty one fails; a shown ad reports shown, then
// dismissed. Results come through the main looper, as the real SDK's do.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * The context is ignored here.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        post(() -> {
            AdapterStatus status = new AdapterStatus("Ready", (int) (SystemClock.elapsedRealtime() - start));
            listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(), status)));
        });
    }

    public static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id is empty"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /**
     * Shown and dismissed in one posted task with no user step; the SDK's full-screen ads are
     * shown through the ad object and stay up until closed.
     */
    public static void show(FullScreenContentCallback callback, Runnable onShown) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (onShown != null) {
                onShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
