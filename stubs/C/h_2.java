// Stand-in for Compose's LazyListScope (C.h_2): records items(count, key, content) blocks for the
// LazyColumn stand-in to compose.
package C;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    // One entry per items(...) call: {Integer count, key function, item content}.
    public final List<Object[]> items = new ArrayList<>();

    // items(count, key, itemContent)
    public void b(int count, Object key, Object itemContent) {
        items.add(new Object[]{count, key, itemContent});
    }
}
