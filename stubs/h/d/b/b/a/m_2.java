// Stand-in for the ads SDK (an ad service, not rebuilt): a load error.
package h.d.b.b.a;

public class m_2 extends a {
    public m_2(int code, String message) {
        super(code, message);
    }
}
