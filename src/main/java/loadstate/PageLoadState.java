package loadstate;

/**
 * The in-app page's load indicator: finished, and the progress shown (0 to 1); one of the
 * LoadingStates in WebViewState.loading.
 */
public final class PageLoadState extends app.webstate.LoadingState {
    public final boolean finished;
    public final float progress;

    public PageLoadState(boolean finished, float progress) {
        this.finished = finished;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageLoadState && ((PageLoadState) other).finished == finished && ((PageLoadState) other).progress == progress;
    }

    @Override
    public int hashCode() {
        return (finished ? 31 : 0) + Float.hashCode(progress);
    }
}
