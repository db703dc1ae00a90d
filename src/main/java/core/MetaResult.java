package core;

/**
 * What a MetaResolver gives back: SuccessResult or ErrorResult (a PlanResult as ComponentHost sees it).
 */
public abstract class MetaResult extends app.file.loader.PlanResult {
}
