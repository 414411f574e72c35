package b.d.b.a.e.a;

import b.d.b.a.a.q.j;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). Wraps the listener told when a native ad has loaded.
 */
public class w3 {
    public final j.a_2 a;

    public w3(j.a_2 a) {
        this.a = a;
    }
}
