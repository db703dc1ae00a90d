/*
 * Each kind branch converts the Number argument to int and calls items.get before returning null.
 * The only outcome other than null is an exception from the cast or from get.
 */
package app.installer.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Reads the item at the given index and yields no key.
public final class ListIndexAccessor extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Any kind value, not just 0 to 2, reaches the same code.
     */
    public final int kind;
    public final List items;

    public ListIndexAccessor(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // The read value is dropped. An index outside 0 to size - 1, such as 3 on a
                // three-item list, throws IndexOutOfBoundsException from get.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
