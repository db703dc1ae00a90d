// Stand-in for kotlinx.coroutines.Job under its obfuscated name: a(cause) is cancel(cause).
package z3;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface h0_2 extends Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
