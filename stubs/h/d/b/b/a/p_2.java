// Stand-in for the ads SDK (an ad service, not rebuilt): told of an earned reward.
package h.d.b.b.a;

public interface p_2 {
    void c(h.d.b.b.a.d0.a reward);
}
