package transition;

/**
 * A TransitionListener whose callbacks do nothing until overridden.
 */
public class TransitionListenerAdapter implements TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
