package b.d.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). A value type that StringHelpers.putChecked stores.
 */
public class aw1 {
}
