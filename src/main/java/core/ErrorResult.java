package core;

/**
 * The resolver's failure (a PlanFailure under ComponentHost's name).
 */
public class ErrorResult extends app.file.loader.PlanFailure {
    public ErrorResult(ErrorInfo error) {
        super(error);
    }
}
