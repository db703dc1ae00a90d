package app.importer;

/**
 * Page event shizuku_state: Shizuku's state (-2 unreachable, -1 denied, 0 not granted, 1 granted).
 */
public final class ShizukuState extends PageEvent {
    public final int state;

    public ShizukuState(int state) {
        this.state = state;
    }
}
