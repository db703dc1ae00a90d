package app.install;

import android.content.pm.PackageInstaller;

/**
 * The kind of a failed install, read from the status PackageInstaller reports.
 */
public enum InstallErrorCode {
    UNKNOWN,
    ABORTED,
    BLOCKED,
    CONFLICT,
    INCOMPATIBLE,
    INVALID,
    STORAGE,
    TIMEOUT;

    public static InstallErrorCode fromStatus(int status) {
        switch (status) {
            case PackageInstaller.STATUS_FAILURE_ABORTED: return ABORTED;
            case PackageInstaller.STATUS_FAILURE_BLOCKED: return BLOCKED;
            case PackageInstaller.STATUS_FAILURE_CONFLICT: return CONFLICT;
            case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE: return INCOMPATIBLE;
            case PackageInstaller.STATUS_FAILURE_INVALID: return INVALID;
            case PackageInstaller.STATUS_FAILURE_STORAGE: return STORAGE;
            case PackageInstaller.STATUS_FAILURE_TIMEOUT: return TIMEOUT;
            default: return UNKNOWN;
        }
    }
}
