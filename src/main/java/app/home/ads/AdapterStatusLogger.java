package app.home.ads;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

/**
 * Holds no state, so the single INSTANCE serves every call.
 */
public final class AdapterStatusLogger implements h.d.b.b.a.x.c {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void a(h.d.b.b.a.x.b initializationStatus) {
        Map<String, h.d.b.b.a.x.a> map = initializationStatus.a();
        for (String adapterName : map.keySet()) {
            h.d.b.b.a.x.a status = map.get(adapterName);
            // %d needs status.a() to be an integer type, or String.format throws
            // IllegalFormatConversionException. An empty map logs nothing.
            Object[] args = {adapterName, status.getDescription(), status.a()};
            String message = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(args, args.length));
            Log.d("MyApp", message);
        }
    }
}
