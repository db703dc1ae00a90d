package app.install;

/**
 * The kind of a failed install as InstallTask reports it.
 */
public enum InstallErrorCode {
    UNKNOWN
}
