// Stand-in for the ads SDK (an ad service, not rebuilt): a banner's listener, e() loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void e() {
    }

    public void b() {
    }

    public void f() {
    }

    public void z() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
