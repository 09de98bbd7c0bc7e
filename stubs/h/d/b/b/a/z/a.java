// Stand-in for the ads SDK (an ad service, not rebuilt): a loaded interstitial ad.
package h.d.b.b.a.z;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import h.d.b.b.a.l_2;

public final class a {
    private l_2 callback;

    public static void load(Context context, String adUnitId, b loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new a());
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        MobileAds.show(callback, null);
    }
}
