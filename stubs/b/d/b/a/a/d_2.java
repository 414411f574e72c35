package b.d.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). An ad request; a holds its extras.
 */
public class d_2 {
    public final Bundle a = new Bundle();

    /** Builds a request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
