package app.file.loader;

import core.ErrorInfo;

/**
 * A failed load: error holds the message and the fatal ("unexpected") flag.
 */
public class FileFailure extends core.MetaResult {
    public final ErrorInfo error;

    public FileFailure(ErrorInfo error) {
        this.error = error;
    }
}
