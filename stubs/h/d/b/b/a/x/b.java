// Stand-in for the ads SDK (an ad service, not rebuilt): the status after initialising,
// a() = adapter name -> its status.
package h.d.b.b.a.x;

import java.util.Map;

public final class b {
    private final Map<String, a> adapters;

    public b(Map<String, a> adapters) {
        this.adapters = adapters;
    }

    public Map<String, a> a() {
        return adapters;
    }
}
