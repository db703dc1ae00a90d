// Stand-in for Compose's LazyColumn/LazyRow (no Compose artifact serves the renamed names): the list
// content fills a scope, then every item body runs (none is left out for being off screen), each
// in a group of its key, under one LazyColumn node.
package compose;

import java.util.Objects;

public final class Lazy {
    private Lazy() {}

    public static void column(Object composer, Object modifier, Object content) {
        list((runtime.ComposerImpl) composer, "LazyColumn", modifier, content);
    }

    public static void list(runtime.ComposerImpl composer, String kind, Object modifier, Object content) {
        lazylist.ListScope scope = new lazylist.ListScope();
        if (content != null) Fns.call1(content, scope);
        UiNode node = new UiNode(kind);
        node.modifier = modifier;
        composer.emit(node, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            C.c_2 itemScope = new C.c_2();
            int block = 0;
            for (Object[] entry : scope.items) {
                int count = (Integer) entry[0];
                Object key = entry[1];
                Object body = entry[2];
                boolean single = entry.length > 3;
                for (int i = 0; i < count; i++) {
                    Object k = key == null ? null : Fns.call1(key, i);
                    composer.startGroup(31 * block + (k == null ? i : Objects.hashCode(k)));
                    try {
                        if (single) Fns.call3(body, itemScope, composer, 1);
                        else Fns.call4(body, itemScope, i, composer, 1);
                    } finally {
                        composer.endGroup();
                    }
                }
                block++;
            }
            return null;
        });
    }
}
