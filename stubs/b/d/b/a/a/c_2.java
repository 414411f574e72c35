package b.d.b.a.a;

import android.content.Context;

import b.d.b.a.e.a.w3;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). The native ad loader: serves no ad, and with no failure listener given the no-fill answer
 * reaches nobody. A test delivers an ad through the listener its builder keeps.
 */
public class c_2 {
    public final Context context;
    public final w3 listener;

    public c_2(Context context, w3 listener) {
        this.context = context;
        this.listener = listener;
    }

    public void a(d_2 request) {
    }
}
