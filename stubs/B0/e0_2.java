// Stand-in for a Compose UI update filter (B0.e0_2): k trims one update batch, g compares two items' keys.
package B0;

public interface e0_2 {
    void k(d0_2 update);

    // Whether two items have the same key.
    boolean g(Object first, Object second);
}
