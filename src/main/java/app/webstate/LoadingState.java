package app.webstate;

/**
 * Where the page load stands: LoadingProgress while loading, LoadingFinished once done.
 */
public abstract class LoadingState {
}
