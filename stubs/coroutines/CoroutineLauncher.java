// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under a renamed name; joins z3.y_2.s.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return z3.y_2.s(scope, context, block, mask);
    }
}
