/*
 * A single update mode, NORMAL, which a new AppUpdater starts with.
 */
package app.updater.types;

public enum UpdateMode {
    NORMAL
}
