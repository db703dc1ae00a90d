// Stand-in for the R class the Android build generates for activity: its view-tree tag ids.
package androidx.activity;

public final class R {
    public static final class id {
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7e010004;
        public static final int report_drawn = 0x7e010005;
    }
}
