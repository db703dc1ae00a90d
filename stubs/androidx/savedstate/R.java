// Stand-in for the R class the Android build generates for savedstate: its view-tree tag id.
package androidx.savedstate;

public final class R {
    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 0x7e010003;
    }
}
