package b.d.b.a.a.q;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). A native ad: d() headline, b() body, c() call to action, e() star rating, a() advertiser.
 */
public abstract class j {
    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract Double e();

    public abstract String a();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j nativeAd);
    }
}
