/*
 * Holds one loading fraction as an immutable value; equality and hashing both depend only on
 * progress, so equal fractions count as the same state.
 */
package app.webstate;

/**
 * The page is loading; progress runs from 0 to 1.
 */
public final class LoadingProgress extends LoadingState {
    public final float progress;

    public LoadingProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadingProgress && ((LoadingProgress) other).progress == progress;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public String toString() {
        // A progress of 0.5f prints as Loading(progress=0.5).
        return "Loading(progress=" + progress + ")";
    }
}
