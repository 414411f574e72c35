/*
 * Groups child transitions so that they run as one. Duration, interpolator, propagation, path
 * motion, epicenter, targets and pause/resume calls are forwarded to every child; the set's start
 * delay is kept on the set and applied later in createAnimators. start either launches all
 * children at once or chains them so each begins when the previous one ends. A shared SetListener
 * counts finished children through unfinishedChildren: it calls beginTransition on the first
 * child's start and endTransition on the last child's end. changeFlags remembers which settings
 * were applied, so addTransition can copy them onto children added afterwards.
 */
package transition;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    /**
     * Children are kept in the order they were added; in sequential mode this is also the play
     * order.
     */
    public ArrayList<Transition> childTransitions = new ArrayList<>();
    /**
     * Bit set of settings applied to the set itself: 1 interpolator, 2 propagation, 4 path motion,
     * 8 epicenter callback. For example, calling setInterpolator then setPathMotion leaves it at
     * 5.
     */
    public int changeFlags = 0;
    /**
     * Set to the child count in start and decremented by SetListener as each child ends; the set
     * ends when it reaches zero.
     */
    public int unfinishedChildren;
    /**
     * True from the first child's start until the last child ends, so beginTransition runs once
     * per run of the set rather than once per child.
     */
    public boolean started = false;
    /**
     * true plays every child at once and false plays them one after another; changed only through
     * setOrdering.
     */
    public boolean playTogether = true;

    @Override
    public Transition addListener(TransitionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public Transition removeListener(TransitionListener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public Transition removeTarget(View target) {
        // Every child loses the target as well as the set itself.
        for (int i = 0; i < this.childTransitions.size(); ++i) {
            this.childTransitions.get(i).removeTarget(target);
        }

        this.targets.remove(target);
        return this;
    }

    @Override
    public Transition addTarget(View target) {
        for (int i = 0; i < this.childTransitions.size(); ++i) {
            this.childTransitions.get(i).addTarget(target);
        }

        this.targets.add(target);
        return this;
    }

    @Override
    public Transition setStartDelay(long startDelay) {
        // Only the set's own field changes here. createAnimators later adds this delay to every
        // child when playing together, or to only the first child in sequence mode.
        this.startDelay = startDelay;
        return this;
    }

    @Override
    public void pauseTarget(View target) {
        super.pauseTarget(target);
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            this.childTransitions.get(i).pauseTarget(target);
        }

    }

    @Override
    public void resumeTarget(View target) {
        super.resumeTarget(target);
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            this.childTransitions.get(i).resumeTarget(target);
        }

    }

    @Override
    public void start() {
        // With no children the set still reports a begin immediately followed by an end, so its
        // listeners see a complete run.
        if (this.childTransitions.isEmpty()) {
            this.beginTransition();
            this.endTransition();
        } else {
            // A single SetListener instance is shared by all children and does the countdown for
            // the whole set.
            SetListener listener = new SetListener(this);

            for (Transition child : this.childTransitions) {
                child.addListener(listener);
            }

            // The count must be in place before any child starts, because a child that ends at
            // once decrements it.
            this.unfinishedChildren = this.childTransitions.size();
            if (!this.playTogether) {
                // Sequential ordering: each child starts when the previous one ends
                for (int i = 1; i < this.childTransitions.size(); ++i) {
                    Transition previous = this.childTransitions.get(i - 1);
                    final Transition next = this.childTransitions.get(i);
                    // Chains the children: with children A, B and C, A's end starts B and B's end
                    // starts C. Each link removes itself after firing, so a later end of the same
                    // child does not start its successor again.
                    previous.addListener(new TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(Transition transition) {
                            next.start();
                            transition.removeListener(this);
                        }
                    });
                }

                Transition first = this.childTransitions.get(0);
                if (first != null) {
                    first.start();
                }
            } else {
                for (Transition child : this.childTransitions) {
                    child.start();
                }
            }

        }
    }

    /**
     * Appends the child and makes this set its parent. The set's duration is copied when it is
     * zero or more, and each setting whose changeFlags bit is set is copied too. Example: after
     * setDuration(300) and setInterpolator(x), a new child gets 300 and x but keeps its own
     * propagation, path motion and epicenter.
     */
    public TransitionSet addTransition(Transition transition) {
        this.childTransitions.add(transition);
        transition.parent = this;
        if (this.duration >= 0L) {
            transition.setDuration(this.duration);
        }

        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }

        if ((this.changeFlags & 2) != 0) {
            transition.setPropagation(this.propagation);
        }

        if ((this.changeFlags & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }

        if ((this.changeFlags & 8) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }

        return this;
    }

    @Override
    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        // The flag makes addTransition pass this callback to children added later.
        this.changeFlags |= 8;
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            this.childTransitions.get(i).setEpicenterCallback(epicenterCallback);
        }

    }

    @Override
    public void setPathMotion(PathMotion pathMotion) {
        // The set stores DEFAULT_PATH_MOTION in place of null, but children receive the argument
        // as given, null included.
        this.pathMotion = pathMotion == null ? DEFAULT_PATH_MOTION : pathMotion;
        this.changeFlags |= 4;

        for (int i = 0; i < this.childTransitions.size(); ++i) {
            this.childTransitions.get(i).setPathMotion(pathMotion);
        }

    }

    @Override
    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
        this.changeFlags |= 2;
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            this.childTransitions.get(i).setPropagation(propagation);
        }

    }

    @Override
    public void captureStartValues(TransitionValues values) {
        // Does nothing if the set rejects the view. Otherwise each child that also accepts the
        // view captures into the same values object and is appended to values.targetedTransitions.
        if (this.isValidTarget(values.view)) {
            for (Transition child : this.childTransitions) {
                if (child.isValidTarget(values.view)) {
                    child.captureStartValues(values);
                    values.targetedTransitions.add(child);
                }
            }

        }
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        // Follows the same filtering as start capture: a child must accept the view to capture,
        // and each child that does is recorded in targetedTransitions.
        if (this.isValidTarget(values.view)) {
            for (Transition child : this.childTransitions) {
                if (child.isValidTarget(values.view)) {
                    child.captureEndValues(values);
                    values.targetedTransitions.add(child);
                }
            }

        }
    }

    @Override
    public void captureValues(TransitionValues values) {
        // Unlike the start and end capture methods, this forwards to every child with no target
        // check.
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            this.childTransitions.get(i).captureValues(values);
        }

    }

    @Override
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
        // The set's delay is added only to children that start together with the set: every child
        // when playing together, or only the first in sequence mode. Example: with a set delay of
        // 100, a child delay of 50 becomes 150, and a child delay of 0 becomes 100.
        long startDelay = this.startDelay;
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            Transition child = this.childTransitions.get(i);
            if (startDelay > 0L && (this.playTogether || i == 0)) {
                long childStartDelay = child.startDelay;
                if (childStartDelay > 0L) {
                    child.setStartDelay(childStartDelay + startDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }

            child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }

    }

    @Override
    public Transition setDuration(long duration) {
        // A negative duration is stored on the set but not forwarded, so children keep their own
        // durations.
        this.duration = duration;
        if (this.duration >= 0L) {
            int count = this.childTransitions.size();

            for (int i = 0; i < count; ++i) {
                this.childTransitions.get(i).setDuration(duration);
            }
        }

        return this;
    }

    @Override
    public Transition setInterpolator(TimeInterpolator interpolator) {
        // The flag is set before the children are updated, so children added later also receive
        // this interpolator.
        this.changeFlags |= 1;
        if (this.childTransitions != null) {
            int count = this.childTransitions.size();

            for (int i = 0; i < count; ++i) {
                this.childTransitions.get(i).setInterpolator(interpolator);
            }
        }

        this.interpolator = interpolator;
        return this;
    }

    @Override
    public String toString(String indent) {
        // Each child is printed on its own line, indented two spaces more than the set,
        // recursively for nested sets.
        String result = super.toString(indent);

        for (int i = 0; i < this.childTransitions.size(); ++i) {
            result = result + "\n" + this.childTransitions.get(i).toString(indent + "  ");
        }

        return result;
    }

    @Override
    public Transition clone() {
        // The copy gets its own new list. Each child is cloned and added through addTransition,
        // which makes the copy its parent and reapplies the set's duration and flagged settings.
        TransitionSet copy = (TransitionSet) super.clone();
        copy.childTransitions = new ArrayList<>();
        int count = this.childTransitions.size();

        for (int i = 0; i < count; ++i) {
            copy.addTransition(this.childTransitions.get(i).clone());
        }

        return copy;
    }

    /**
     * An ordering of 0 plays children together and 1 plays them in sequence; any other value
     * throws AndroidRuntimeException.
     */
    public TransitionSet setOrdering(int ordering) {
        switch (ordering) {
            case 0:
                this.playTogether = true;
                return this;
            case 1:
                this.playTogether = false;
                return this;
            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet ordering: " + ordering);
        }
    }

    public Transition getTransitionAt(int index) {
        // An index that is negative or past the end returns null instead of throwing.
        return index >= 0 && index < this.childTransitions.size() ? this.childTransitions.get(index) : null;
    }

    /**
     * One instance per start call, attached to every child; it turns the children's start and end
     * events into the set's single begin and end.
     */
    public static class SetListener extends TransitionListenerAdapter {
        public TransitionSet transitionSet;

        public SetListener(TransitionSet transitionSet) {
            this.transitionSet = transitionSet;
        }

        @Override
        public void onTransitionStart(Transition transition) {
            // Only the first child to start begins the set; later starts are ignored until started
            // is cleared at the end.
            if (!this.transitionSet.started) {
                this.transitionSet.beginTransition();
                this.transitionSet.started = true;
            }

        }

        @Override
        public void onTransitionEnd(Transition transition) {
            // Example with three children: successive ends take the count from 3 to 2, 1 and 0,
            // and only the third end calls endTransition.
            --this.transitionSet.unfinishedChildren;
            if (this.transitionSet.unfinishedChildren == 0) {
                this.transitionSet.started = false;
                this.transitionSet.endTransition();
            }

            // The listener detaches from each child as it ends, so a child run again later is not
            // counted against this run.
            transition.removeListener(this);
        }
    }
}
