/*
 * Stateless marker state: every instance equals every other one and hashes to 1, so all instances
 * compare as a single value.
 */
package app.webstate;

/**
 * The page has finished loading.
 */
public final class LoadingFinished extends LoadingState {
    @Override
    public boolean equals(Object other) {
        return other instanceof LoadingFinished;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Finished";
    }
}
