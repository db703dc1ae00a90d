// Stand-in for Compose's slot table (no Compose artifact serves the renamed names): remembered
// values by group path and slot index, so a second pass reads what the first stored.
package compose;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Slots {
    private Slots() {}

    static final class Pos {
        final Composition.Frame frame;
        final int hash;
        int changedCursor;

        Pos(Composition.Frame frame, int hash) {
            this.frame = frame;
            this.hash = hash;
        }
    }

    /**
     * The values changed() compares are kept here in their own list per frame, apart from the
     * remembered slots, whereas Compose keeps them in the slot table among remembered values.
     */
    static final java.util.Map<Composition.Frame, List<Object>> CHANGED = new java.util.WeakHashMap<>();

    public static Object root(Composition c, runtime.ComposerImpl composer) {
        return open(c, "", 0, composer);
    }

    public static Object child(Composition c, Object parent, int key, runtime.ComposerImpl composer) {
        Composition.Frame p = ((Pos) parent).frame;
        int n = p.childCounts.merge(key, 1, Integer::sum);
        return open(c, p.path + "/" + key + (n > 1 ? "#" + n : ""), Integer.rotateLeft(((Pos) parent).hash, 3) ^ key, composer);
    }

    private static Object open(Composition c, String path, int hash, runtime.ComposerImpl composer) {
        Composition.Frame f = c.frame(path);
        f.cursor = 0;
        f.childCounts.clear();
        if (composer.visited != null) composer.visited.add(path);
        return new Pos(f, hash);
    }

    public static int hash(Object pos) {
        return ((Pos) pos).hash;
    }

    public static Object next(Object pos) {
        Composition.Frame f = ((Pos) pos).frame;
        int i = f.cursor++;
        return i < f.slots.size() ? f.slots.get(i) : R.l_2.a;
    }

    public static void set(Object pos, Object value) {
        Composition.Frame f = ((Pos) pos).frame;
        int i = Math.max(f.cursor - 1, 0);
        while (f.slots.size() <= i) f.slots.add(R.l_2.a);
        Object old = f.slots.set(i, value);
        if (old != value) Effects.forget(old);
    }

    public static boolean changed(Object pos, Object value, boolean identity) {
        Pos p = (Pos) pos;
        List<Object> list = CHANGED.computeIfAbsent(p.frame, k -> new ArrayList<>());
        int i = p.changedCursor++;
        if (i < list.size()) {
            Object old = list.set(i, value);
            return identity ? old != value : !Objects.equals(old, value);
        }
        list.add(value);
        return true;
    }
}
