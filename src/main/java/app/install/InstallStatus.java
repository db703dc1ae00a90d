package app.install;

/**
 * The stages an install session goes through, in order; a session ends in one of the last two.
 */
public enum InstallStatus {
    CREATED,
    QUEUED,
    INSTALLING,
    INSTALLATION_SUCCEED,
    INSTALLATION_FAILED
}
