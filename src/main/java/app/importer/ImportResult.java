package app.importer;

/**
 * Base of LoadingResult, ErrorResult and SuccessResult.
 */
public abstract class ImportResult extends ParseResult {
}
