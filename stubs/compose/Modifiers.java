// Stand-in helper for Compose modifiers (no Compose artifact serves the renamed names): a modifier
// is a chain of recorded elements; only what the tree needs (clicks, toggles) is read back.
package compose;

import java.util.ArrayList;
import java.util.List;

public final class Modifiers {
    private Modifiers() {}

    public static void elements(Object modifier, List<Object> out) {
        if (modifier == null) return;
        if (modifier instanceof CombinedModifier) {
            elements(((CombinedModifier) modifier).outer, out);
            elements(((CombinedModifier) modifier).inner, out);
        } else if (!(modifier instanceof EmptyModifierBase)) {
            out.add(modifier);
        }
    }

    public static Object clickHandler(Object modifier) {
        List<Object> els = new ArrayList<>();
        elements(modifier, els);
        for (Object e : els) {
            if (e instanceof ClickableElement && ((ClickableElement) e).enabled) return ((ClickableElement) e).onClick;
        }
        return null;
    }

    public static ui.Modifier then(Object outer, Object inner) {
        if (outer == null || outer instanceof EmptyModifierBase) return inner == null ? ui.ModifierCompanion.INSTANCE : (ui.Modifier) inner;
        if (inner == null || inner instanceof EmptyModifierBase) return (ui.Modifier) outer;
        return new CombinedModifier(outer, inner);
    }

    /** A plain element: a name and its arguments, kept for the record. */
    public static ui.Modifier element(String name, Object... args) {
        return new NamedElement(name, args);
    }

    public static ui.Modifier chain(Object outer, String name, Object... args) {
        return then(outer, new NamedElement(name, args));
    }
}
