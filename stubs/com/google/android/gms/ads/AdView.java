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

    /**
     * Takes a unit id, not the SDK's AdRequest, and throws on the result if no listener was set.
     */
    public void loadAd(String adUnitId) {
        MobileAds.load(adUnitId, new AdLoadCallback<AdView>() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                listener.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded(AdView ad) {
                listener.onAdLoaded();
            }
        }, this);
    }
}
