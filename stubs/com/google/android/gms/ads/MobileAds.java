// Stand-in for the ads SDK's entry point (an ad service, not rebuilt). It has one adapter, itself;
// an ad unit id that is not empty loads, an empty one fails; a shown ad reports shown, then
// dismissed. Results come through the main looper, as the real SDK's do.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;

import h.d.b.b.a.l_2;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, h.d.b.b.a.x.c listener) {
        long start = SystemClock.elapsedRealtime();
        post(() -> {
            h.d.b.b.a.x.a status = new h.d.b.b.a.x.a("Ready", (int) (SystemClock.elapsedRealtime() - start));
            listener.a(new h.d.b.b.a.x.b(Collections.singletonMap(MobileAds.class.getName(), status)));
        });
    }

    public static void load(String adUnitId, AdLoadCallback callback, Object ad) {
        post(() -> {
            if (adUnitId.isEmpty()) {
                callback.a(new LoadAdError(1, "Invalid request: the ad unit id is empty"));
            } else {
                callback.b(ad);
            }
        });
    }

    public static void show(l_2 callback, Runnable onShown) {
        post(() -> {
            if (callback != null) {
                callback.c();
            }
            if (onShown != null) {
                onShown.run();
            }
            if (callback != null) {
                callback.a();
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
