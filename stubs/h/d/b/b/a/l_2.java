// Stand-in for the ads SDK (an ad service, not rebuilt): a full-screen ad's callback,
// a() dismissed, b(a) failed to show, c() shown.
package h.d.b.b.a;

public abstract class l_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
