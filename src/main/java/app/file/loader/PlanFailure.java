package app.file.loader;

import core.ErrorInfo;

/**
 * A failed load: error holds the message and the fatal ("unexpected") flag.
 */
public class PlanFailure extends core.MetaResult {
    public final ErrorInfo error;

    public PlanFailure(ErrorInfo error) {
        this.error = error;
    }
}
