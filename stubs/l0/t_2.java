// Stand-in for Compose's Color companion under a second obfuscated name: b = Transparent.
package l0;

public final class t_2 {
    public static final long b = 0L;
}
