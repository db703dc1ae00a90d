package core;

/**
 * A resolve error: its message and whether it is fatal. ComponentHost reads the flag as
 * unexpected; it is the same value.
 */
public class ErrorInfo {
    public final String message;
    public final boolean fatal;
    public final boolean unexpected;

    public ErrorInfo(String message, boolean fatal) {
        this.message = message;
        this.fatal = fatal;
        this.unexpected = fatal;
    }
}
