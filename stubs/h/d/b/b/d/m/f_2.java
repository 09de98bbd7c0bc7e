// Stand-in for Play services' resolvable API exception.
package h.d.b.b.d.m;

import com.google.android.gms.common.api.Status;

public class f_2 extends b {
    public f_2(Status status) {
        super(status);
    }
}
