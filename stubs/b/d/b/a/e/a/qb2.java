package b.d.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). j.b_4 makes native ad loader builders and keeps the last one, so a test can reach its
 * listener.
 */
public class qb2 {
    public static final qb2 j = new qb2();

    public final Builders b_4 = new Builders();

    public static class Builders {
        public xb2 last;

        public xb2 a(Context context, String adUnitId, q9 adapterCreator) {
            last = new xb2(context, adUnitId);
            return last;
        }
    }
}
