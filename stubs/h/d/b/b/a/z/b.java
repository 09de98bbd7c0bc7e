// Stand-in for the ads SDK (an ad service, not rebuilt): an interstitial's load callback.
package h.d.b.b.a.z;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class b extends AdLoadCallback {
}
