package app.updater.types;

/**
 * How an update is announced. AppUpdater picks the description text by it.
 */
public enum UpdateDisplayType {
    DIALOG,
    SNACKBAR,
    NOTIFICATION
}
