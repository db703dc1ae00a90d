// Stand-in for AppCompat's action-mode callback wrapper under the obfuscated name ComponentHost
// reads: d the framework ActionMode.Callback, e the Context, g the cache of menu wrappers
// (SimpleArrayMap).
package A1;

public class z_2 {
    public final int kind;
    public Object d;
    public Object e;
    public Object g;
    private final java.util.ArrayList<m.e_2> modeWrappers = new java.util.ArrayList<>();

    public z_2(int kind) {
        this.kind = kind;
    }

    /** The framework wrapper of an AppCompat action mode: the one made before for it, else a new one. */
    public final m.e_2 i(m.a_2 mode) {
        for (m.e_2 wrapper : modeWrappers) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        m.e_2 wrapper = new m.e_2((android.content.Context) e, mode);
        modeWrappers.add(wrapper);
        return wrapper;
    }
}
