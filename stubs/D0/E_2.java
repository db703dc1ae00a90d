// Stand-in for Compose/Kotlin helpers under the obfuscated name: n = updateCompositeKeyHash,
// e(i, prefix, suffix) = prefix + i + suffix, c(h, m, b) = (h + b.hashCode()) * m (data-class hash step).
package D0;

public final class E_2 {
    private E_2() {}

    public static void n(int hash, runtime.ComposerImpl composer, int value, Object setter) {
        node.HashCombiner.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
