package V1;

import kotlin.jvm.functions.Function1;

/**
 * The file picker's onNeedsShizuku callback, built by InstallerScreen with the page's navigator; it
 * does nothing.
 */
public final class NeedsShizukuCallback implements Function1 {
    public final int kind;
    public final Object target;

    public NeedsShizukuCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
