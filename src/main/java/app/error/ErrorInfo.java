package app.error;

/**
 * Why an install failed: the status code (a PackageInstaller status, or 1337 for an exception in
 * the app) and its message.
 */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ")";
    }
}
