// Stand-in for the bring-into-view bounds block under the obfuscated name: kind 3 gives the
// requested rectangle (the stand-in has no coordinates to map it through).
package D0;

import kotlin.jvm.functions.Function0;

public final class H_2 implements Function0 {
    public final Object rect;
    public final int kind;
    public final Object coordinates;

    public H_2(Object rect, int kind, Object coordinates) {
        this.rect = rect;
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        return rect;
    }
}
