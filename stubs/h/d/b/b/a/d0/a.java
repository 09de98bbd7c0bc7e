// Stand-in for the ads SDK (an ad service, not rebuilt): a reward item.
package h.d.b.b.a.d0;

public final class a {
}
