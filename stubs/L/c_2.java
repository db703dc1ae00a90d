// Stand-in for Compose text's selection handle content (L.c_2).
package L;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    public final E0.f1_2 viewConfiguration;
    public final long spacing;
    public final boolean isLeft;
    public final e0.p_2 modifier;
    public final k_2 state;

    public c_2(E0.f1_2 viewConfiguration, long spacing, boolean isLeft, e0.p_2 modifier, k_2 state) {
        this.viewConfiguration = viewConfiguration;
        this.spacing = spacing;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.state = state;
    }

    // The handle draws nothing in the Compose stand-in.
    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
