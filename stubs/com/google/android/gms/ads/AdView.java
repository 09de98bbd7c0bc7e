// Stand-in for the ads SDK (an ad service, not rebuilt): a banner view; its load goes as MobileAds says.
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
        MobileAds.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(MobileAds.invalidAdUnit());
            } else {
                listener.e();
            }
        });
    }
}
