package app.install;

import app.error.ErrorInfo;

/**
 * One published state of an install session. A new object is published for every change.
 */
public final class InstallState {
    public final String id;
    public final InstallStatus status;
    public long timestamp;
    public String packageName;
    /** The name of the source the install came from (file name), as the managers store it. */
    public String sourceName;
    public String label;
    public ErrorInfo error;
    public String errorMessage;
    /** True for a state restored from an earlier session (a retry, or a result without index). */
    public boolean restored;
    /** True when the install was opened from another app. */
    public boolean opened;
    public boolean viaShizuku;

    public InstallState(String id, InstallStatus status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String toString() {
        return "InstallState(id=" + id + ", status=" + status + ", packageName=" + packageName
                + ", label=" + label + ", error=" + error + ", errorMessage=" + errorMessage + ")";
    }
}
