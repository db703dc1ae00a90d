// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name: d is collect(collector,
// continuation).
package C3;

import kotlin.coroutines.Continuation;

public interface e_2 {
    Object d(f_2 collector, Continuation continuation);
}
