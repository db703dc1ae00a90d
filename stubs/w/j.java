// Stand-in for Compose's hash helper (w.j.a): adds a value's hash to a running hash, then multiplies.
package w;

public final class j {
    private j() {}

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
