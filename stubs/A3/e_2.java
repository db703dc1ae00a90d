// Stand-in for a Compose text log formatter (A3.e_2, kind 29).
package A3;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final Object marked;
    public final int kind;
    public final Object owner;

    public e_2(Object marked, int kind, Object owner) {
        this.marked = marked;
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 29: one line of an edit command log; the failed command is marked with " > ".
    @Override
    public Object invoke(Object item) {
        return (item == marked ? " > " : "   ") + item;
    }
}
