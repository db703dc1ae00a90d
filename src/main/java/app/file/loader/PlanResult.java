package app.file.loader;

/**
 * What a PlanLoader gives back: a PlanSuccess or a PlanFailure.
 */
public abstract class PlanResult {
}
