package b.d.b.a.e.a;

import android.graphics.drawable.Drawable;

import b.d.b.a.a.q.j;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). The concrete native ad; its assets are null unless a test sets them, and c is its icon.
 */
public class p3 extends j {
    public String headline, body, callToAction, advertiser;
    public Double starRating;
    public Icon c;

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public Double e() {
        return starRating;
    }

    @Override
    public String a() {
        return advertiser;
    }

    /** An image asset; b_4 is its drawable. */
    public static class Icon {
        public Drawable b_4;
    }
}
