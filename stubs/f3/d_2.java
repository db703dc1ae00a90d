// Stand-in for kotlin.coroutines.Continuation under its obfuscated name. A real continuation handed
// in by kotlinx.coroutines is wrapped (of) so the files' casts to this name hold.
package f3;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
    static Object of(Object value) {
        return value instanceof Continuation && !(value instanceof continuations.Continuation) ? new ContinuationRef((Continuation) value) : value;
    }

    static d_2 wrap(Continuation value) {
        return value == null ? null : (d_2) of(value);
    }
}
