// Stand-in for Play services' location settings check (a device service, not rebuilt): answers
// from this device's GPS provider. On gives a result; off fails with status 6, resolved by the
// location settings screen; no GPS provider fails with status 8502.
package h.d.b.b.h;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import h.d.b.b.d.m.b;
import h.d.b.b.d.m.f_2;
import h.d.b.b.m.h_2;

public final class LocationSettings {
    private LocationSettings() {
    }

    public static h_2<d_2> check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return new h_2<>(Tasks.forException(new b(new Status(8502, null))));
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new h_2<>(Tasks.forResult(new d_2()));
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        return new h_2<>(Tasks.forException(new f_2(new Status(6, resolution))));
    }
}
