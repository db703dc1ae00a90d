// Stand-in for program/Compose top-level helpers under the obfuscated name: t = the density a config
// split names, n = int equality (packed-value compare).
package R3;

public final class d_2 {
    private d_2() {}

    public static Integer t(String splitName) {
        return split.DensitySplitMeta.densityOf(splitName);
    }

    public static boolean n(int a, int b) {
        return a == b;
    }
}
