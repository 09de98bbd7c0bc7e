// Stand-in for the ads SDK (an ad service, not rebuilt): a rewarded ad's load callback.
package h.d.b.b.a.d0;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class c extends AdLoadCallback {
}
