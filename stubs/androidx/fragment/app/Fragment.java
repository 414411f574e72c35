package androidx.fragment.app;

/**
 * Stand-in for androidx Fragment (not served here). StringHelpers only renders it as text.
 */
public class Fragment {
}
