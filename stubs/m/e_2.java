// Stand-in for AppCompat's SupportActionModeWrapper (m.e_2): a framework ActionMode over an
// AppCompat mode (m.a_2), keeping title, subtitle and custom view.
package m;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Unlike AppCompat, which passes every call on to the wrapped mode, this keeps title, subtitle and
 * custom view itself, finish and invalidate do nothing, and getMenu gives null.
 */
public class e_2 extends ActionMode {
    public final Context context;
    // the wrapped AppCompat mode
    public final a_2 mode;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public e_2(Context context, a_2 mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override public void setTitle(CharSequence title) { this.title = title; }
    @Override public void setTitle(int resId) { this.title = context.getString(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { this.subtitle = subtitle; }
    @Override public void setSubtitle(int resId) { this.subtitle = context.getString(resId); }
    @Override public void setCustomView(View view) { this.customView = view; }
    @Override public void invalidate() {}
    @Override public void finish() {}
    @Override public Menu getMenu() { return null; }
    @Override public CharSequence getTitle() { return title; }
    @Override public CharSequence getSubtitle() { return subtitle; }
    @Override public View getCustomView() { return customView; }
    @Override public MenuInflater getMenuInflater() { return new MenuInflater(context); }
}
