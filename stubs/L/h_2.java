// Stand-in for Compose text's handle tap block (L.h_2): runs onClick while enabled.
package L;

import kotlin.jvm.functions.Function0;

public final class h_2 implements p3.c_2 {
    public final Function0 onClick;
    public final boolean enabled;

    public h_2(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    // The pointer block: a tap runs onClick while enabled.
    @Override
    public Object j(Object pointerScope) {
        if (enabled) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
