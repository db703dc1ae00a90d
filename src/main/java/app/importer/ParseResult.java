package app.importer;

/**
 * The import's parse state as the page is told of it (ParseStateReporter): loading, error or
 * success. ImportViewModel.state holds one.
 */
public abstract class ParseResult {
}
