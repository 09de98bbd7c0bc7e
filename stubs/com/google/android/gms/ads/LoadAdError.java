// Stand-in for the ads SDK (an ad service, not rebuilt): why an ad did not load.
package com.google.android.gms.ads;

public final class LoadAdError extends h.d.b.b.a.m_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
