package app.updater;

/**
 * The configuration of an update dialog, held by AppUpdater.
 */
public class UpdateDialogConfig {
}
