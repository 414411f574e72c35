package b.d.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). The ad listener: d() loaded, a(int) failed with an error code, a() closed.
 */
public abstract class b_2 {
    public void d() {
    }

    public void a(int errorCode) {
    }

    public void a() {
    }
}
