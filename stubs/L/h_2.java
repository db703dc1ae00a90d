// Stand-in for Compose text's handle tap block (L.h_2): runs onClick while enabled.
package L;

public final class h_2 implements p3.c_2 {
    public final p3.a_2 onClick;
    public final boolean enabled;

    public h_2(p3.a_2 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    // The pointer block: a tap runs onClick while enabled.
    @Override
    public Object j(Object pointerScope) {
        if (enabled) {
            onClick.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
