// Stand-in for the ads SDK (an ad service, not rebuilt): a loaded rewarded ad.
package h.d.b.b.a.d0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import h.d.b.b.a.l_2;
import h.d.b.b.a.p_2;

public final class b {
    private l_2 callback;

    public static void load(Context context, String adUnitId, c loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new b());
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity, p_2 rewardListener) {
        MobileAds.show(callback, () -> rewardListener.c(new a()));
    }
}
