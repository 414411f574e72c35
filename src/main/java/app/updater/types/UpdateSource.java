package app.updater.types;

/**
 * Where an update comes from.
 */
public enum UpdateSource {
    GOOGLE_PLAY
}
