/*
 * A doubly linked list of key/value Nodes with head, tail and a size count, searched linearly by
 * key. Removal first notifies every registered iterator and only then unlinks the node, so
 * iterators survive the removal of the node they sit on. equals, hashCode and toString all walk
 * the list through iterator(), so each call also registers a new iterator in the weak map.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    public Node head;
    // Live iterators, told about every removed node.
    public final WeakHashMap iterators;
    public Node tail;
    public int size;

    public LinkedMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    /**
     * Returns the first node, scanning from head, whose key equals obj, or null if none matches;
     * the cost grows with list length.
     */
    public Node findNode(Object obj) {
        Node node = this.head;
        while(node != null) {
            if(node.key.equals(obj)) {
                return node;
            }
            node = node.next;
        }
        return null;
    }

    public Object remove(Object obj) {
        Node node = findNode(obj);
        // When no key matches, it returns null without touching size or listeners; a stored null
        // value gives the same result.
        if(node == null) {
            return null;
        }
        --this.size;
        // Listeners are called before any link changes, so each one still sees node.prev and
        // node.next as they were in the list.
        if(!this.iterators.isEmpty()) {
            for(Object object : this.iterators.keySet()) {
                ((Listener)object).onNodeRemoved(node);
            }
        }
        // A missing predecessor means the node was head, and a missing successor means it was
        // tail. For example, removing the only node sets both head and tail to null.
        Node predecessor = node.prev;
        if(predecessor != null) {
            predecessor.next = node.next;
        }
        else {
            this.head = node.next;
        }
        Node successor = node.next;
        if(successor != null) {
            successor.prev = predecessor;
        }
        else {
            this.tail = predecessor;
        }
        // The removed node keeps no references into the list.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap iterable = (LinkedMap)obj;
        // Maps of different sizes can never match, so the element walk is skipped.
        if(this.size != iterable.size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator iterator2 = iterable.iterator();
        while(true) {
            FileChecker fileChecker = (FileChecker)iterator;
            if(!fileChecker.hasNext()) {
                break;
            }
            FileChecker fileChecker2 = (FileChecker)iterator2;
            if(!fileChecker2.hasNext()) {
                break;
            }
            Object next = fileChecker.next();
            Object next2 = fileChecker2.next();
            // Elements are compared pairwise in list order, so the same entries in a different
            // order compare unequal. A null on this side matches only a null.
            if((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        FileChecker fileChecker3 = (FileChecker)iterator;
        // The maps are equal only if both walks ran out together.
        return !fileChecker3.hasNext() && !((FileChecker)iterator2).hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums the entry hash codes, so the result does not depend on order; with no entries it is
        // 0.
        int hashCode = 0;
        Iterator iterator = this.iterator();
        while(true) {
            FileChecker entryIterator = (FileChecker)iterator;
            if(!entryIterator.hasNext()) {
                break;
            }
            hashCode += ((Map.Entry)entryIterator.next()).hashCode();
        }
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        // Each call registers the new iterator as a weak key, so remove() notifies it until it
        // becomes unreachable and the weak map drops it.
        FileChecker fileChecker = new FileChecker(this.head, this.tail, 0);
        this.iterators.put(fileChecker, Boolean.FALSE);
        return fileChecker;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator iterator = this.iterator();
        while(true) {
            FileChecker entryIterator = (FileChecker)iterator;
            if(!entryIterator.hasNext()) {
                break;
            }
            stringBuilder.append(((Map.Entry)entryIterator.next()).toString());
            // The separator is added only while more entries follow, giving for example [a, b], or
            // [] for an empty map.
            if(entryIterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
