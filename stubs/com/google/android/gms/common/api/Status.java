// Stand-in for Play services' Status at the names the app reads: f = status code, z() = has a
// resolution, h_4 = that resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int f;
    public final PendingIntent h_4;

    public Status(int statusCode, PendingIntent resolution) {
        this.f = statusCode;
        this.h_4 = resolution;
    }

    public boolean z() {
        return h_4 != null;
    }
}
