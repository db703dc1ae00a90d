// Stand-in for a key selector (D.H_2): b gives an item's key.
package D;

public interface H_2 {
    // The key of an item.
    Object b(Object item);
}
