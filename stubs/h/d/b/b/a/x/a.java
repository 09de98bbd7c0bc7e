// Stand-in for the ads SDK (an ad service, not rebuilt): an adapter's status, a() = latency in ms.
package h.d.b.b.a.x;

public final class a {
    private final String description;
    private final int latency;

    public a(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int a() {
        return latency;
    }
}
