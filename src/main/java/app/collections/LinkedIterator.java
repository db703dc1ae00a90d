/*
 * Iterates a LinkedMap and returns each Node itself from next(). Because it is a Listener, it
 * hears of a removal before the node is unlinked and can step back, so the next call to next()
 * lands on the node that followed the removed one.
 */
package app.collections;

import java.util.Iterator;

// Walks the nodes of a LinkedMap from its head; stays valid when the current node is removed.
public final class LinkedIterator extends Listener implements Iterator {
    public final LinkedMap owner;
    public Node current;
    public boolean atStart;

    public LinkedIterator(LinkedMap map) {
        this.owner = map;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        Node current = this.current;
        if(node == current) {
            Node predecessor = current.prev;
            this.current = predecessor;
            this.atStart = predecessor == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if(this.atStart) {
            return this.owner.head != null;
        }
        Node node = this.current;
        return node != null && node.next != null;
    }

    @Override
    public final Object next() {
        if(this.atStart) {
            this.atStart = false;
            this.current = this.owner.head;
        }
        else {
            Node node = this.current;
            this.current = (node == null ? null : node.next);
        }
        return this.current;
    }
}
