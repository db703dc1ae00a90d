/*
 * A read-only list over an enum array that uses each element's ordinal as its position. contains
 * and indexOf do not scan the array; they check that the array holds that exact constant at its
 * ordinal. As a result, a constant stored anywhere other than at its ordinal is reported as
 * absent.
 */
package util.enums;

import util.HashCombiner;

import collections.AbstractListBase;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractListBase implements Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] entries = this.entries;
        // entry stored at the ordinal, or null when the ordinal is out of range
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry;
    }

    @Override
    public final Object get(int index) {
        int size = this.entries.length;
        if (index < 0 || index >= size) {
            // The message is built from the index and size using these two labels.
            throw new IndexOutOfBoundsException(HashCombiner.outOfRangeMessage(index, size, "index: ", ", size: "));
        }
        return this.entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] entries = this.entries;
        if ((ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        // A constant can sit only at its ordinal, so its last index is the same as its first.
        return indexOf(entry);
    }
}
