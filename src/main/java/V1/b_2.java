// Program callback of the installer page (V1.b_2), named as InstallerUtilsKt builds it.
package V1;

/**
 * A callback InstallerScreen hands to the file picker with the page's navigator. Its body is not in
 * the first commit and no job was found that needs it, so it does nothing.
 */
public final class b_2 implements p3.c_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object j(Object value) {
        return b3.n_2.a;
    }
}
