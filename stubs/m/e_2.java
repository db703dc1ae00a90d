// Stand-in for AppCompat's SupportActionModeWrapper (m.e_2): a framework ActionMode.
package m;

import android.view.ActionMode;

public abstract class e_2 extends ActionMode {
}
