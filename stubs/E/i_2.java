// Stand-in for Compose's bring-into-view keys (E.i_2).
package E;

public final class i_2 {
    private i_2() {}

    // the modifier-local key of the bring-into-view parent
    public static final Object s = new Object();
}
