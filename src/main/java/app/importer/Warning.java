/*
 * Message resource id plus an optional format string. resId mirrors message and formatArg mirrors
 * formatArgs. equals and hashCode use message and formatArgs and allow a null formatArgs. The
 * constructor takes the string before the int.
 */
package app.importer;

import java.util.Objects;

public final class Warning {
    public final int message;
    public final String formatArgs;
    public final int resId;
    public final String formatArg;

    public Warning(String formatArgs, int message) {
        this.message = message;
        this.formatArgs = formatArgs;
        this.resId = message;
        this.formatArg = formatArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Warning)) {
            return false;
        }
        Warning warning = (Warning) obj;
        return this.message == warning.message && Objects.equals(this.formatArgs, warning.formatArgs);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.message) * 31;
        String args = this.formatArgs;
        // For example, message 5 with a null formatArgs hashes to 5 * 31 + 0 = 155.
        return hash + (args == null ? 0 : args.hashCode());
    }

    @Override
    public final String toString() {
        return "Warning(message=" + this.message + ", formatArgs=" + this.formatArgs + ')';
    }
}
