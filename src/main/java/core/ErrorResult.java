package core;

/**
 * The resolver's failure (a FileFailure under ComponentHost's name).
 */
public class ErrorResult extends app.file.loader.FileFailure {
    public ErrorResult(ErrorInfo error) {
        super(error);
    }
}
