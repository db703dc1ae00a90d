// Stand-in for a Compose UI update batch (B0.d0_2): d holds its items.
package B0;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    // The items of one update; entries may be removed while iterating.
    public final List d = new ArrayList();
}
