// Stand-in for Compose's semantics modifier (K0.j.a).
package K0;

import kotlin.jvm.functions.Function1;

public final class j {
    private j() {}

    // semantics(modifier, mergeDescendants, properties): the stand-in keeps no semantics tree, so
    // the modifier passes on as it is.
    public static e0.p_2 a(e0.p_2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
