// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name. A real scope handed in by
// kotlinx.coroutines is wrapped (of) so the files' casts to this name hold.
package z3;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
    static Object of(Object value) {
        boolean underEveryName = value instanceof E3.d_2 && value instanceof concurrent.CoroutineScope;
        return value instanceof CoroutineScope && !underEveryName ? new ScopeRef((CoroutineScope) value) : value;
    }
}
