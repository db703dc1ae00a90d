/*
 * Supplies a Random read from an h0_2 holder built with argument 2; a null from the holder fails
 * the not-null check.
 */
package random;

import E0.h0_2;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomSource {
    public final h0_2 randomHolder = new h0_2(2);

    @Override
    public final Random getRandom() {
        Object random = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
