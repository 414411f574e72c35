package app.updater.model;

/**
 * The latest version available and its release notes.
 */
public class UpdateInfo {
    public String latestVersion;
    public String releaseNotes;
}
