// Stand-in for Compose's Arrangement object under the obfuscated name: the values the files read,
// recorded by name only (no layout is done).
package B;

public final class j {
    public static final d_2 a = new d_2("Start");
    public static final d_2 b = new d_2("Top");
    public static final d_2 c = new d_2("Center");
}
