// Stand-in for kotlinx.coroutines.CancellableContinuation under its obfuscated name: o is resumeWith.
package z3;

import kotlinx.coroutines.CancellableContinuation;

public interface g_2 extends CancellableContinuation {
    default void o(Object result) {
        resumeWith(result);
    }
}
