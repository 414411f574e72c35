package b.d.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). A banner size in dp; g is the standard 320x50 banner.
 */
public class e_2 {
    public static final e_2 g = new e_2(320, 50);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
