package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a transition: captures values of its target views, makes an Animator for each pair of
 * start and end values, plays them, and tells its listeners when it begins and ends.
 */
public abstract class Transition implements Cloneable {

    /**
     * The path motion a transition falls back to when none is set.
     */
    public static final PathMotion DEFAULT_PATH_MOTION = new PathMotion() {
    };

    public ArrayList<View> targets = new ArrayList<>();
    /**
     * A negative start delay or duration means unset: the animators keep their own.
     */
    public long startDelay = -1;
    public long duration = -1;
    public TimeInterpolator interpolator;
    public PathMotion pathMotion = DEFAULT_PATH_MOTION;
    public EpicenterCallback epicenterCallback;
    public TransitionPropagation propagation;
    public TransitionSet parent;
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    /**
     * The animators made by createAnimators and not yet ended, each with the view it animates.
     */
    public LinkedHashMap<Animator, View> animators = new LinkedHashMap<>();

    public abstract void captureStartValues(TransitionValues values);

    public abstract void captureEndValues(TransitionValues values);

    /**
     * Gives the propagation, if any, the values it needs.
     */
    public void captureValues(TransitionValues values) {
        if (propagation != null) {
            propagation.captureValues(values);
        }
    }

    /**
     * The Animator for one pair of values, or null when there is nothing to animate.
     */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    /**
     * Asks for an Animator for each pair of values in the two lists that this transition
     * captured, and gives it the duration, start delay and interpolator that are set.
     */
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
        for (int i = 0; i < startValuesList.size(); ++i) {
            TransitionValues start = startValuesList.get(i);
            TransitionValues end = endValuesList.get(i);
            if (start != null && !start.targetedTransitions.contains(this)) {
                start = null;
            }
            if (end != null && !end.targetedTransitions.contains(this)) {
                end = null;
            }
            if (start == null && end == null) {
                continue;
            }
            Animator animator = createAnimator(sceneRoot, start, end);
            if (animator == null) {
                continue;
            }
            if (duration >= 0L) {
                animator.setDuration(duration);
            }
            if (startDelay >= 0L) {
                animator.setStartDelay(startDelay);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animators.put(animator, start != null ? start.view : end.view);
        }
    }

    /**
     * Begins, plays the animators, and ends when the last of them ends, or at once without any.
     */
    public void start() {
        beginTransition();
        if (animators.isEmpty()) {
            endTransition();
            return;
        }
        for (Animator animator : new ArrayList<>(animators.keySet())) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator ended) {
                    ended.removeListener(this);
                    if (animators.remove(ended) != null && animators.isEmpty()) {
                        endTransition();
                    }
                }
            });
            animator.start();
        }
    }

    public void beginTransition() {
        // A copy, so a listener may remove itself while being told.
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void endTransition() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    public void pauseTarget(View target) {
        for (Map.Entry<Animator, View> running : animators.entrySet()) {
            if (running.getValue() == target) {
                running.getKey().pause();
            }
        }
    }

    public void resumeTarget(View target) {
        for (Map.Entry<Animator, View> running : animators.entrySet()) {
            if (running.getValue() == target) {
                running.getKey().resume();
            }
        }
    }

    /**
     * With no targets, every view is a target.
     */
    public boolean isValidTarget(View target) {
        return targets.isEmpty() || targets.contains(target);
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    public Transition addTarget(View target) {
        targets.add(target);
        return this;
    }

    public Transition removeTarget(View target) {
        targets.remove(target);
        return this;
    }

    public Transition setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public Transition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion == null ? DEFAULT_PATH_MOTION : pathMotion;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    public String toString(String indent) {
        String result = indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ":";
        if (duration >= 0L) {
            result += " dur(" + duration + ")";
        }
        if (startDelay >= 0L) {
            result += " dly(" + startDelay + ")";
        }
        if (interpolator != null) {
            result += " interp(" + interpolator + ")";
        }
        if (!targets.isEmpty()) {
            result += " tgts(" + targets + ")";
        }
        return result;
    }

    @Override
    public String toString() {
        return toString("");
    }

    /**
     * The copy has its own targets, listeners and animators lists.
     */
    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.targets = new ArrayList<>(targets);
            copy.listeners = new ArrayList<>(listeners);
            copy.animators = new LinkedHashMap<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
