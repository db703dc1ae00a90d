package common;

/**
 * Base of the app's long-lived task holders; kind tells them apart.
 */
public class TaskBase {
    public final int kind;

    public TaskBase(int kind) {
        this.kind = kind;
    }
}
