// Stand-in for the R class the Android build generates for lifecycle-runtime: its view-tree tag id.
package androidx.lifecycle.runtime;

public final class R {
    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7e010001;
    }
}
