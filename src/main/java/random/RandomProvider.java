package random;

import E0.h0_2;

import java.util.Random;

import app.util.k_2;

/**
 * getRandom casts whatever randomHolder returns, so it must hold a Random.
 */
public final class RandomProvider extends RandomSource {
    public final h0_2 randomHolder = new h0_2(2);

    @Override
    public final Random getRandom() {
        Object random = randomHolder.get();
        k_2.d(random, "get(...)");
        return (Random) random;
    }
}
