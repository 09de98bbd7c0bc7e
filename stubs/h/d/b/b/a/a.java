// Stand-in for the ads SDK (an ad service, not rebuilt): an ad error, a = code, b = message.
package h.d.b.b.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
