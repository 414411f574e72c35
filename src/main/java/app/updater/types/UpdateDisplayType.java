package app.updater.types;

/**
 * How an update is announced. AppUpdater switches on the ordinal, so the order stays.
 */
public enum UpdateDisplayType {
    DIALOG,
    SNACKBAR,
    NOTIFICATION
}
