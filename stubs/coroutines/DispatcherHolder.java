// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name: background = IO, as z3.E_2.b.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {
    public static final CoroutineDispatcher background = z3.E_2.b;

    private DispatcherHolder() {
    }
}
