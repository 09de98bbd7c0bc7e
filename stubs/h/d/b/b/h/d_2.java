// Stand-in for Play services' location settings response: the settings allow GPS.
package h.d.b.b.h;

public final class d_2 {
}
