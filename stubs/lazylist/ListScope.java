// Stand-in for Compose's LazyListScope under a renamed name; extends C.h_2 (its obfuscated name), so
// one scope passes under both. addItem = item { }, items = items(count, key, content).
package lazylist;

public class ListScope extends C.h_2 {

    public static void addItem(ListScope scope, Object content) {
        scope.items.add(new Object[] {1, null, content, Boolean.TRUE});
    }

    public void items(int count, Object key, Object itemContent) {
        b(count, key, itemContent);
    }
}
