/*
 * Robolectric tests of TransitionSet: how it orders child starts and ends, passes properties and
 * start delay to children, limits capture to targets, clones, and rejects a bad ordering. Step is
 * a child that stores a value under its own name when capturing and logs its start and end into
 * the shared log. Each test reads the order of events from that list. playOnView drives a set
 * through capture, animator creation and start for one view. endAnimators ends one child's
 * animators to move the set along.
 */
package transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionSetTest {

    /** Animates every view it captured with a ValueAnimator, and logs its begin and end. */
    static class Step extends Transition {
        /**
         * Key under which this Step stores captured values, and prefix of its log entries.
         */
        final String name;
        /**
         * The list is shared with the test, so entries from every Step and from the set interleave
         * in the order they happen.
         */
        final List<String> log;

        Step(String name, List<String> log) {
            this.name = name;
            this.log = log;
            addListener(new TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    log.add(name + " start");
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    log.add(name + " end");
                }
            });
        }

        @Override
        public void captureStartValues(TransitionValues values) {
            // Each Step writes under its own name, so a test can tell which children captured a
            // view.
            values.values.put(name, "start");
        }

        @Override
        public void captureEndValues(TransitionValues values) {
            values.values.put(name, "end");
        }

        @Override
        public Animator createAnimator(android.view.ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
            // The values are ignored; the 0-to-1 animator is only a handle. The together test
            // checks that it carries its child's 300 duration and that it follows pause and
            // resume.
            return ValueAnimator.ofFloat(0f, 1f);
        }
    }

    private final List<String> log = new ArrayList<>();
    /**
     * Scene root handed to createAnimators; view is not attached to it here.
     */
    private final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    private final View view = new View(RuntimeEnvironment.getApplication());

    private TransitionSet playOnView(TransitionSet set) {
        set.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                log.add("set start");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                log.add("set end");
            }
        });
        TransitionValues start = new TransitionValues(view);
        TransitionValues end = new TransitionValues(view);
        // Capture goes through the set, which passes it on to its children.
        set.captureStartValues(start);
        set.captureEndValues(end);
        ArrayList<TransitionValues> starts = new ArrayList<>(List.of(start));
        ArrayList<TransitionValues> ends = new ArrayList<>(List.of(end));
        // The value maps are empty; only the one-element start and end lists name the view.
        set.createAnimators(root, new TransitionValuesMaps(), new TransitionValuesMaps(), starts, ends);
        set.start();
        return set;
    }

    private static void endAnimators(Transition transition) {
        // Iterates over a copy of the keys, so the loop does not depend on whether ending an
        // animator changes the animators map.
        for (Animator animator : new ArrayList<>(transition.animators.keySet())) {
            animator.end();
        }
    }

    @Test
    public void togetherEveryChildStartsAndTheSetEndsOnceAfterTheLast() {
        TransitionSet set = new TransitionSet();
        set.addTransition(new Step("a", log).setDuration(100));
        set.addTransition(new Step("b", log).setDuration(300));
        playOnView(set);
        // With the default together ordering, both children start within start(), before anything
        // ends.
        assertEquals(List.of("a start", "set start", "b start"), log);

        // Child 1 is b, so this animator has b's 300 duration rather than a's 100.
        Animator running = set.getTransitionAt(1).animators.keySet().iterator().next();
        assertEquals(300, running.getDuration());
        // Pausing and resuming by target reaches the child's animator through the set.
        set.pauseTarget(view);
        assertTrue(running.isPaused());
        set.resumeTarget(view);
        assertFalse(running.isPaused());
        // Ending a alone does not end the set while b runs; set end is logged only after b, the
        // last child, ends.
        endAnimators(set.getTransitionAt(0));
        assertEquals(List.of("a start", "set start", "b start", "a end"), log);
        endAnimators(set.getTransitionAt(1));
        assertEquals(List.of("a start", "set start", "b start", "a end", "b end", "set end"), log);
    }

    @Test
    public void inSequenceTheNextChildStartsWhenThePreviousEnds() {
        // Ordering 1 plays children in sequence, so only a starts along with the set.
        TransitionSet set = new TransitionSet().setOrdering(1);
        set.addTransition(new Step("a", log));
        set.addTransition(new Step("b", log));
        playOnView(set);
        assertEquals(List.of("a start", "set start"), log);
        endAnimators(set.getTransitionAt(0));
        // b starts only once a has ended.
        assertEquals(List.of("a start", "set start", "a end", "b start"), log);
        endAnimators(set.getTransitionAt(1));
        assertEquals(List.of("a start", "set start", "a end", "b start", "b end", "set end"), log);
    }

    @Test
    public void emptySetBeginsAndEndsAtOnce() {
        // With no children the set logs both its start and its end inside playOnView.
        playOnView(new TransitionSet());
        assertEquals(List.of("set start", "set end"), log);
    }

    @Test
    public void propertiesReachChildrenAddedBeforeAndAfter() {
        TransitionSet set = new TransitionSet();
        Step before = new Step("a", log);
        set.addTransition(before);
        LinearInterpolator interpolator = new LinearInterpolator();
        PathMotion motion = new PathMotion() {
        };
        EpicenterCallback epicenter = new EpicenterCallback() {
        };
        TransitionPropagation propagation = values -> values.values.put("propagation", "captured");
        // These are set after before was added, and after is added later, so the loop below covers
        // children added both before and after.
        set.setDuration(250);
        set.setInterpolator(interpolator);
        set.setPathMotion(motion);
        set.setEpicenterCallback(epicenter);
        set.setPropagation(propagation);
        set.addTarget(view);
        Step after = new Step("b", log);
        set.addTransition(after);
        for (Transition child : List.of(before, after)) {
            assertEquals(250, child.duration);
            assertSame(interpolator, child.interpolator);
            assertSame(motion, child.pathMotion);
            assertSame(epicenter, child.epicenterCallback);
            assertSame(propagation, child.propagation);
        }
        // A target added to the set reaches a child that was already in it.
        assertEquals(List.of(view), before.targets);

        // A negative duration is passed to children added later but not to existing ones: before
        // keeps 250, while c gets -1.
        set.setDuration(-1);
        set.addTransition(new Step("c", log));
        assertEquals(250, before.duration);
        assertEquals(-1, set.getTransitionAt(2).duration);
        // Setting a null path motion makes the set use Transition.DEFAULT_PATH_MOTION.
        set.setPathMotion(null);
        assertSame(Transition.DEFAULT_PATH_MOTION, set.pathMotion);
    }

    @Test
    public void startDelayGoesToAllTogetherAndToTheFirstInSequence() {
        // Runs the same checks with ordering 0, together, and ordering 1, in sequence, each on a
        // fresh set.
        for (int ordering : new int[] {0, 1}) {
            TransitionSet set = new TransitionSet().setOrdering(ordering);
            set.addTransition(new Step("a", log).setStartDelay(50));
            set.addTransition(new Step("b", log));
            set.setStartDelay(100);
            // Empty value lists are enough here; the test relies on createAnimators being the step
            // where the set applies its start delay.
            set.createAnimators(root, new TransitionValuesMaps(), new TransitionValuesMaps(), new ArrayList<>(), new ArrayList<>());
            // Worked: a's own 50 plus the set's 100 gives 150 in both orderings. b gets 100
            // together but stays -1 in sequence, so in sequence only the first child is delayed.
            assertEquals(150, set.getTransitionAt(0).startDelay);
            assertEquals(ordering == 0 ? 100 : -1, set.getTransitionAt(1).startDelay);
        }
    }

    @Test
    public void onlyChildrenTargetingTheViewCaptureAndAnimateIt() {
        TransitionSet set = new TransitionSet();
        Step targeting = new Step("a", log);
        targeting.addTarget(view);
        Step other = new Step("b", log);
        // other targets a different view, so it must neither capture nor animate view.
        other.addTarget(new View(RuntimeEnvironment.getApplication()));
        set.addTransition(targeting).addTransition(other);
        TransitionValues values = new TransitionValues(view);
        set.captureStartValues(values);
        assertEquals("start", values.values.get("a"));
        assertNull(values.values.get("b"));
        // targetedTransitions lists only the children that captured this view.
        assertEquals(List.of(targeting), values.targetedTransitions);

        // The same values object serves as start and end; targeting gets one animator mapped to
        // view, while other gets none.
        set.createAnimators(root, new TransitionValuesMaps(), new TransitionValuesMaps(),
                new ArrayList<>(List.of(values)), new ArrayList<>(List.of(values)));
        Animator animator = targeting.animators.keySet().iterator().next();
        assertSame(view, targeting.animators.get(animator));
        assertTrue(other.animators.isEmpty());
    }

    @Test
    public void cloneCopiesChildrenUnderTheCopy() {
        TransitionSet set = new TransitionSet();
        set.addTransition(new Step("a", log));
        TransitionSet copy = (TransitionSet) set.clone();
        // Adding a target to the copy must leave the original set's targets empty.
        copy.addTarget(view);
        Transition child = copy.getTransitionAt(0);
        assertNotSame(set.getTransitionAt(0), child);
        // The cloned child is a new object parented to the copy, while the original child keeps
        // the original set as parent.
        assertSame(copy, child.parent);
        assertSame(set, set.getTransitionAt(0).parent);
        assertTrue(set.targets.isEmpty());
        // Children appear on their own lines, indented two spaces, named by their simple class
        // name.
        assertTrue(copy.toString().contains("\n  Step@"));
    }

    @Test
    public void badOrderingThrowsAndOutOfRangeIsNull() {
        TransitionSet set = new TransitionSet();
        try {
            // Only 0 and 1 are accepted: 2 throws AndroidRuntimeException and leaves playTogether
            // true.
            set.setOrdering(2);
            throw new AssertionError("ordering 2 was taken");
        } catch (AndroidRuntimeException expected) {
            assertTrue(set.playTogether);
        }
        set.addTransition(new Step("a", log));
        // Indexes past either end give null instead of throwing.
        assertNull(set.getTransitionAt(1));
        assertNull(set.getTransitionAt(-1));
    }
}
