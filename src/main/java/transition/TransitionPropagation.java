package transition;

/**
 * Spreads a transition's start delays over its views, from the values it captures.
 */
public interface TransitionPropagation {
    void captureValues(TransitionValues values);
}
