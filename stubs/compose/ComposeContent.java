// Stand-in for androidx.activity.compose.setContent (ComponentActivity.setContent) under its renamed
// name, and the one public API of the Compose stand-in for the start and the tests: compose content,
// print the recorded tree (one line a node: kind, text, [clickable]/[checked]/[editable]), and
// click, toggle or type into a node found by its text.
package compose;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComposeContent {
    private ComposeContent() {}

    private static final Map<Activity, Composition> BY_ACTIVITY = new WeakHashMap<>();

    /** Composes content (a composable lambda: (composer, changed) -> Unit) into the activity. */
    public static Composition setContent(Activity activity, Object content) {
        Composition old = BY_ACTIVITY.get(activity);
        if (old != null) old.dispose();
        View decor = activity.getWindow().getDecorView();
        Composition c = new Composition(activity, decor, content);
        BY_ACTIVITY.put(activity, c);
        decor.setTag(c);
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                    c.dispose();
                }
            });
        }
        c.compose();
        return c;
    }

    /** The composition set on the activity, or null. */
    public static Composition of(Activity activity) {
        return BY_ACTIVITY.get(activity);
    }

    /** Composes content outside an activity (the view is a plain View of the context). */
    public static Composition compose(Context context, Object content) {
        Composition c = new Composition(context, context == null ? null : new View(context), content);
        c.compose();
        return c;
    }

    /** Runs a recomposition that a state write scheduled, now. */
    public static void settle(Composition c) {
        for (int i = 0; i < 10 && c.scheduled; i++) {
            if (c.handler != null) c.handler.removeCallbacksAndMessages(null);
            c.scheduled = false;
            c.compose();
        }
    }

    public static String tree(Composition c) {
        settle(c);
        return c.tree();
    }

    public static String tree(Activity activity) {
        Composition c = of(activity);
        return c == null ? "(no compose content)\n" : tree(c);
    }

    public static List<UiNode> nodes(Composition c) {
        settle(c);
        List<UiNode> all = new ArrayList<>();
        c.root.collect(all);
        return all;
    }

    /** The first node (in tree order) whose text equals text, else the first that contains it. */
    public static UiNode find(Composition c, String text) {
        List<UiNode> all = nodes(c);
        for (UiNode n : all) if (text.equals(n.text) || text.equals(n.label)) return n;
        for (UiNode n : all) if (n.text != null && n.text.contains(text)) return n;
        throw new IllegalArgumentException("no node with text \"" + text + "\" in\n" + c.tree());
    }

    /** Clicks the node with that text, or its nearest clickable ancestor. */
    public static void click(Composition c, String text) {
        UiNode n = find(c, text);
        for (UiNode p = n; p != null; p = p.parent) {
            if (p.isClickable()) {
                Fns.call0(p.clickHandler());
                settle(c);
                return;
            }
        }
        throw new IllegalArgumentException("\"" + text + "\" is not clickable");
    }

    /** Toggles the switch/checkbox labelled by that text (itself or the nearest one around it). */
    public static void toggle(Composition c, String text) {
        UiNode target = nearest(find(c, text), "toggle");
        if (target == null) throw new IllegalArgumentException("no switch at \"" + text + "\"");
        Fns.call1(target.onCheckedChange, Boolean.valueOf(!Boolean.TRUE.equals(target.checked)));
        settle(c);
    }

    /** Types newText into the field that shows (or is labelled by) text, replacing its content. */
    public static void type(Composition c, String text, String newText) {
        UiNode target = nearest(find(c, text), "edit");
        if (target == null) throw new IllegalArgumentException("no text field at \"" + text + "\"");
        Object value = target.valueFactory != null ? Fns.call1(target.valueFactory, newText) : newText;
        Fns.call1(target.onValueChange, value);
        settle(c);
    }


    /** Dismisses the last dialog shown (as the back key or a tap outside would). */
    public static void dismiss(Composition c) {
        UiNode dialog = null;
        for (UiNode n : nodes(c)) if (n.onDismiss != null) dialog = n;
        if (dialog == null) throw new IllegalArgumentException("no dialog in\n" + c.tree());
        Fns.call0(dialog.onDismiss);
        settle(c);
    }

    public static void click(Activity a, String text) { click(of(a), text); }

    public static void toggle(Activity a, String text) { toggle(of(a), text); }

    public static void type(Activity a, String text, String newText) { type(of(a), text, newText); }

    /**
     * The switch or field nearest to a node: the node itself and its subtree, then the siblings
     * after it, then those before it, then the same one level up.
     */
    private static UiNode nearest(UiNode n, String what) {
        UiNode found = first(n, what);
        for (UiNode child = n, p = n.parent; found == null && p != null; child = p, p = p.parent) {
            int i = p.children.indexOf(child);
            for (int j = i + 1; found == null && j < p.children.size(); j++) found = first(p.children.get(j), what);
            for (int j = i - 1; found == null && j >= 0; j--) found = first(p.children.get(j), what);
            if (found == null && ("toggle".equals(what) ? p.onCheckedChange != null : p.onValueChange != null)) found = p;
        }
        return found;
    }

    private static UiNode first(UiNode n, String what) {
        if ("toggle".equals(what) ? n.onCheckedChange != null : n.onValueChange != null) return n;
        for (UiNode ch : n.children) {
            UiNode f = first(ch, what);
            if (f != null) return f;
        }
        return null;
    }
}
