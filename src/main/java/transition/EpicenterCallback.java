package transition;

/**
 * Gives a transition the point its movement centres on.
 */
public abstract class EpicenterCallback {
}
