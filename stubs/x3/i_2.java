// Stand-in for kotlin.sequences.SequencesKt under its obfuscated name, handing on to the real
// functions: v generateSequence(seed, next), w mapNotNull, u firstOrNull.
package x3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static Sequence v(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence w(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object u(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
