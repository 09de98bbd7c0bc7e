/*
 * Logs one debug line per adapter reported when ad SDK initialization completes, giving the
 * adapter's name, description and latency under the tag "MyApp". It keeps no state, so the single
 * shared INSTANCE can be handed to the initializer as its completion listener.
 */
package app.home.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
        for (String adapterName : map.keySet()) {
            // Keys come from this same map, so each lookup is for a key that is present.
            AdapterStatus status = map.get(adapterName);
            // %d needs status.getLatency() to be an integer type, or String.format throws
            // IllegalFormatConversionException. An empty map logs nothing.
            String message = String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, status.getDescription(), status.getLatency());
            Log.d("MyApp", message);
        }
    }
}
