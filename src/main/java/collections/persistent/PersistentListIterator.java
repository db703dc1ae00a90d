/*
 * Walks a ListBuilder whose elements sit in a trie under root plus a separate tail array, using a
 * TrieIterator for the trie part and direct indexing for the tail. Every operation first compares
 * its saved modCount with the builder's and throws ConcurrentModificationException on a mismatch.
 * add, remove and set write through to the builder, then resync size, modCount and the trie
 * iterator through rebuildLeaf. lastIndex records the element last returned so remove and set know
 * which one to change, and is -1 when none may be changed.
 */
package collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentListIterator extends AbstractListIterator {
    /**
     * Null when the builder has no root, in which case every element is read from the tail.
     */
    public TrieIterator leafIterator;
    public final ListBuilder list;
    public int modCount;
    public int lastIndex;

    public PersistentListIterator(ListBuilder builder, int i) {
        super(i, builder.count);
        this.list = builder;
        this.modCount = builder.getModCount();
        this.lastIndex = -1;
        rebuildLeaf();
    }

    public final void checkForComodification() {
        if (this.modCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        ListBuilder builder = this.list;
        int i = this.index;
        builder.add(i, element);
        // Moves past the inserted element so a following next returns the element that was at the
        // cursor, and clears lastIndex so remove or set need another next or previous first.
        this.index++;
        this.size = builder.getSize();
        this.modCount = builder.getModCount();
        this.lastIndex = -1;
        rebuildLeaf();
    }

    // Points the trie iterator at the root part of the list, or drops it when the list has no root.
    public final void rebuildLeaf() {
        ListBuilder builder = this.list;
        Object[] root = builder.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // The tail holds the last 1 to 32 elements and the trie the rest: with count 70, 69 & -32
        // = 64, so indices 0 to 63 are in the trie and 64 to 69 in the tail; with count 64 the
        // trie holds 32.
        int rootSize = (builder.count - 1) & -32;
        int i = this.index;
        // Clamps the start so a cursor positioned in the tail leaves the trie iterator at its end.
        if (i > rootSize) {
            i = rootSize;
        }
        // Each trie level uses 5 index bits, so rootShift 5 gives a height of 2.
        int height = (builder.rootShift / 5) + 1;
        TrieIterator leaf = this.leafIterator;
        if (leaf == null) {
            this.leafIterator = new TrieIterator(root, i, rootSize, height);
            return;
        }
        leaf.index = i;
        leaf.size = rootSize;
        leaf.height = height;
        // Reuses the existing iterator and grows its path array only when the trie has become
        // taller.
        if (leaf.path.length < height) {
            leaf.path = new Object[height];
        }
        Object[] path = leaf.path;
        path[0] = root;
        // At the end of the trie there is no element at i, so the path is filled for i - 1 and the
        // iterator is flagged as past its right edge.
        int offset = i == rootSize ? 1 : 0;
        leaf.isInRightEdge = offset != 0;
        leaf.fillPath(i - offset, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastIndex = i;
            TrieIterator leaf = this.leafIterator;
            ListBuilder builder = this.list;
            // With no trie, the list index is a direct offset into the tail.
            if (leaf == null) {
                Object[] tail = builder.tail;
                this.index = i + 1;
                return tail[i];
            } else if (leaf.hasNext()) {
                this.index++;
                return leaf.next();
            } else {
                // Once the trie is exhausted, the tail slot is the list index minus the trie size;
                // the post-increment reads the old index.
                return builder.tail[this.index++ - leaf.size];
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int index = this.index;
            this.lastIndex = index - 1;
            TrieIterator leaf = this.leafIterator;
            ListBuilder builder = this.list;
            if (leaf == null) {
                Object[] tail = builder.tail;
                int previous = index - 1;
                this.index = previous;
                return tail[previous];
            }
            int rootSize = leaf.size;
            // Positions past the trie end read from the tail; at index equal to rootSize the
            // previous element is the trie's last one, so leaf.previous is used.
            if (index > rootSize) {
                Object[] tail = builder.tail;
                int previous = index - 1;
                this.index = previous;
                return tail[previous - rootSize];
            }
            this.index = index - 1;
            return leaf.previous();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastIndex;
        if (i != -1) {
            ListBuilder builder = this.list;
            builder.removeAt(i);
            int removed = this.lastIndex;
            int index = this.index;
            // After next the removed index is one below the cursor, so the cursor steps back;
            // after previous it equals the cursor, which stays.
            if (removed < index) {
                this.index = removed;
            }
            this.size = builder.getSize();
            this.modCount = builder.getModCount();
            this.lastIndex = -1;
            // A removal can shift elements between trie and tail, so the trie iterator is rebuilt
            // from the current index.
            rebuildLeaf();
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        int i = this.lastIndex;
        if (i != -1) {
            ListBuilder builder = this.list;
            // Size is unchanged, but modCount and the trie iterator are refreshed to match the
            // builder; lastIndex stays so set can be called again.
            builder.set(i, element);
            this.modCount = builder.getModCount();
            rebuildLeaf();
            return;
        }
        throw new IllegalStateException();
    }
}
