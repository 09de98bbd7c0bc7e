package app.home.ads;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.widget.Toast;

import com.nortetro.bottly.ui.home.HomeActivity;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * Acts only when task.h throws h.d.b.b.d.m.b; a normal return does nothing.
 */
public final class GpsResolutionHandler<TResult> implements h.d.b.b.m.d_2<h.d.b.b.h.d_2> {
    public final HomeActivity activity;

    @Override
    public final void a(h.d.b.b.m.h_2<h.d.b.b.h.d_2> task) {
        try {
            task.h(h.d.b.b.d.m.b.class);
        } catch (h.d.b.b.d.m.b exception) {
            int statusCode = exception.e.f;
            // 6: resolution required, 8502: settings change unavailable
            if (statusCode != 6) {
                if (statusCode != 8502) {
                    // Any other status code is dropped without a message.
                    return;
                }
                Toast.makeText(this.activity.context(), "Something is wrong in your GPS", 0).show();
                return;
            }
            try {
                Toast.makeText(this.activity.context(), "GPS IS OFF", 0).show();
                // For code 6, the exception must be an f_2 for this cast to succeed.
                h.d.b.b.d.m.f_2 resolvableException = (h.d.b.b.d.m.f_2) exception;
                HomeActivity homeActivity = this.activity;
                int requestCode = homeActivity.gpsRequestCode;
                Status status = resolvableException.e;
                // The toast has already shown, and when status.z() is false nothing is started.
                // The result comes back to the activity under gpsRequestCode.
                if (status.z()) {
                    PendingIntent pendingIntent = status.h_4;
                    // A null pendingIntent throws NullPointerException here, which the
                    // SendIntentException catch does not cover.
                    Objects.requireNonNull(pendingIntent, "null reference");
                    homeActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
                Toast.makeText(this.activity.context(), "PendingIntent unable to execute request.", 0).show();
            }
        }
    }

    public GpsResolutionHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
