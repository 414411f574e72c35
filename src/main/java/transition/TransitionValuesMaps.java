package transition;

/**
 * The captured values of a scene, handed through createAnimators.
 */
public class TransitionValuesMaps {
}
