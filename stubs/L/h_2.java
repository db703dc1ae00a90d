// Stand-in for Compose text's handle tap block (L.h_2): runs onClick while enabled.
package L;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    public final Function0 onClick;
    public final boolean enabled;

    public h_2(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    // The pointer block: a tap runs onClick while enabled.
    @Override
    public Object invoke(Object pointerScope) {
        if (enabled) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
