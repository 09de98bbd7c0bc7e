/*
 * Reacts to the result of a location settings check. On RESOLUTION_REQUIRED it shows a toast and
 * starts the system's resolution screen from the activity. On SETTINGS_CHANGE_UNAVAILABLE it only
 * shows a toast, and every other failure code returns without any feedback.
 */
package app.home.ads;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.widget.Toast;

import com.nortetro.bottly.ui.home.HomeActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

/**
 * Acts only when task.getResult throws ApiException; a normal return does nothing.
 */
public final class GpsResolutionHandler implements OnCompleteListener<LocationSettingsResponse> {
    /**
     * Supplies the Context for toasts, the request code, and the activity that starts the
     * resolution intent.
     */
    public final HomeActivity activity;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult rethrows the task's failure when it is an ApiException; a failure of
            // another type is wrapped in a RuntimeExecutionException, which this method does not
            // catch.
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            int statusCode = exception.getStatusCode();
            // 6: resolution required, 8502: settings change unavailable
            if (statusCode != CommonStatusCodes.RESOLUTION_REQUIRED) {
                if (statusCode != LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    return;
                }
                Toast.makeText(this.activity.context(), "Something is wrong in your GPS", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                Toast.makeText(this.activity.context(), "GPS IS OFF", Toast.LENGTH_SHORT).show();
                // For code 6, the exception must be a ResolvableApiException for this cast to succeed.
                ResolvableApiException resolvableException = (ResolvableApiException) exception;
                HomeActivity homeActivity = this.activity;
                int requestCode = homeActivity.gpsRequestCode;
                Status status = resolvableException.getStatus();
                // The toast has already shown, and when status.hasResolution() is false nothing is started.
                // The result comes back to the activity under gpsRequestCode.
                if (status.hasResolution()) {
                    PendingIntent pendingIntent = status.getResolution();
                    // hasResolution() was just true, so this only trips on a null resolution,
                    // throwing NullPointerException with the message "null reference".
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // A null fill-in intent and zero flags start the PendingIntent as it was
                    // created.
                    homeActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
                // Only startIntentSenderForResult throws SendIntentException here, so the user
                // sees this toast instead of the resolution screen.
                Toast.makeText(this.activity.context(), "PendingIntent unable to execute request.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public GpsResolutionHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
