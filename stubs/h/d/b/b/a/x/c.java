// Stand-in for the ads SDK (an ad service, not rebuilt): told when initialising is done.
package h.d.b.b.a.x;

public interface c {
    void a(b initializationStatus);
}
