package app.file.loader;

/**
 * What a FileLoader gives back: a FileSource (success) or a FileFailure.
 */
public abstract class FileResult {
}
