// Stand-in for Compose's semantics modifier (K0.j.a).
package K0;

public final class j {
    private j() {}

    // semantics(modifier, mergeDescendants, properties): the stand-in keeps no semantics tree, so
    // the modifier passes on as it is.
    public static e0.p_2 a(e0.p_2 modifier, boolean mergeDescendants, p3.c_2 properties) {
        return modifier;
    }
}
