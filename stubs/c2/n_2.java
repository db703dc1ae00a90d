// Stand-in for Coil's LinkedHashMap holder (c2.n_2): a the access-ordered entries.
package c2;

import java.util.LinkedHashMap;

public class n_2 {
    // access order, so iteration starts at the least recently used entry
    public final LinkedHashMap a = new LinkedHashMap(0, 0.75f, true);
}
