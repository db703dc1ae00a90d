package pagestate;

import app.state.ValueState;

import compose.SnapshotState;

/**
 * The page's title as a state (its value is set from document.title).
 */
public class PageTitle extends ValueState {
    public final SnapshotState title;

    public PageTitle() {
        super(new SnapshotState(null));
        this.title = state;
    }
}
