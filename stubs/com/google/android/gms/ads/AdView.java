// Stand-in for the ads SDK (an ad service, not rebuilt): a banner view, loaded by the rule of MobileAds.load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        MobileAds.load(adUnitId, new AdLoadCallback() {
            @Override
            public void a(h.d.b.b.a.m_2 adError) {
                listener.onAdFailedToLoad((LoadAdError) adError);
            }

            @Override
            public void b(Object ad) {
                listener.e();
            }
        }, this);
    }
}
