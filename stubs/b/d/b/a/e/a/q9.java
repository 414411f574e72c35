package b.d.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). The mediation adapter creator handed to a loader builder.
 */
public class q9 {
}
