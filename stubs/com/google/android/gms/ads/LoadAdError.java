// Stand-in for the ads SDK (an ad service, not rebuilt): why an ad did not load.
package com.google.android.gms.ads;

/**
 * No response info, unlike the SDK's.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
