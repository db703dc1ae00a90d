package V1;

/**
 * The file picker's onNeedsShizuku callback, built by InstallerScreen with the page's navigator; it
 * does nothing.
 */
public final class NeedsShizukuCallback implements p3.c_2 {
    public final int kind;
    public final Object target;

    public NeedsShizukuCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object j(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
