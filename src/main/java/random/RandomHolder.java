/*
 * Picks the random source once at class load: u3.a_2 when l3.a_2.a is null or at least 34, else
 * RandomProvider.
 */
package random;

public abstract class RandomHolder {
    public static final DefaultRandom defaultRandom = new DefaultRandom();
    public static final RandomSource provider;

    static {
        Integer version = l3.a_2.a;
        provider = (version == null || version.intValue() >= 34) ? new u3.a_2() : new RandomProvider();
    }
}
