package app.updater.callbacks;

/**
 * Implemented by AppUpdater.
 */
public interface AppUpdaterCallback {
}
