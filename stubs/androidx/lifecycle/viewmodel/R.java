// Stand-in for the R class the Android build generates for lifecycle-viewmodel: its view-tree tag id.
package androidx.lifecycle.viewmodel;

public final class R {
    public static final class id {
        public static final int view_tree_view_model_store_owner = 0x7e010002;
    }
}
