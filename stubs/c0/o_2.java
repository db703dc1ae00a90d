// Stand-in for Compose's SnapshotStateList under a second obfuscated name; extends c0.r_2.
package c0;

public class o_2<E> extends r_2<E> {
}
