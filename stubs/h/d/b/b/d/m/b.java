// Stand-in for Play services' API exception: e = its Status.
package h.d.b.b.d.m;

import com.google.android.gms.common.api.Status;

public class b extends Exception {
    public final Status e;

    public b(Status status) {
        super("status " + status.f);
        this.e = status;
    }
}
