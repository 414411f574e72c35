package transition;

/**
 * How a transition moves views along a path.
 */
public abstract class PathMotion {
}
