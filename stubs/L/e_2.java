// Stand-in for Compose text's selection handle semantics block (L.e_2).
package L;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final k_2 state;
    public final boolean isVertical;
    public final boolean isLeft;

    public e_2(k_2 state, boolean isVertical, boolean isLeft) {
        this.state = state;
        this.isVertical = isVertical;
        this.isLeft = isLeft;
    }

    // The semantics block; the stand-in records no semantics.
    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
