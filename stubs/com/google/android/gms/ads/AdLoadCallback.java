// Stand-in for the ads SDK (an ad service, not rebuilt): a full-screen ad's load callback,
// a(m_2) failed, b(ad) loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void a(h.d.b.b.a.m_2 adError);

    public abstract void b(Object ad);
}
