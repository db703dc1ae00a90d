package collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentListIterator extends AbstractListIterator {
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
    public final void add(Object obj) {
        checkForComodification();
        ListBuilder builder = this.list;
        int i = this.index;
        builder.add(i, obj);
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
        int rootSize = (builder.count - 1) & -32;
        int i = this.index;
        if (i > rootSize) {
            i = rootSize;
        }
        int height = (builder.rootShift / 5) + 1;
        TrieIterator leaf = this.leafIterator;
        if (leaf == null) {
            this.leafIterator = new TrieIterator(root, i, rootSize, height);
            return;
        }
        leaf.index = i;
        leaf.size = rootSize;
        leaf.height = height;
        if (leaf.path.length < height) {
            leaf.path = new Object[height];
        }
        Object[] path = leaf.path;
        path[0] = root;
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
            if (leaf == null) {
                Object[] tail = builder.tail;
                this.index = i + 1;
                return tail[i];
            } else if (leaf.hasNext()) {
                this.index++;
                return leaf.next();
            } else {
                return builder.tail[this.index++ - leaf.size];
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i2 = this.index;
            this.lastIndex = i2 - 1;
            TrieIterator leaf = this.leafIterator;
            ListBuilder builder = this.list;
            if (leaf == null) {
                Object[] tail = builder.tail;
                int i3 = i2 - 1;
                this.index = i3;
                return tail[i3];
            }
            int i4 = leaf.size;
            if (i2 > i4) {
                Object[] tail = builder.tail;
                int i5 = i2 - 1;
                this.index = i5;
                return tail[i5 - i4];
            }
            this.index = i2 - 1;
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
            int i2 = this.lastIndex;
            int i3 = this.index;
            if (i2 < i3) {
                this.index = i2;
            }
            this.size = builder.getSize();
            this.modCount = builder.getModCount();
            this.lastIndex = -1;
            rebuildLeaf();
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastIndex;
        if (i != -1) {
            ListBuilder builder = this.list;
            builder.set(i, obj);
            this.modCount = builder.getModCount();
            rebuildLeaf();
            return;
        }
        throw new IllegalStateException();
    }
}
