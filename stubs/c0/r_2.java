// Stand-in for Compose's SnapshotStateList under the obfuscated name; extends the real-named stand-in.
package c0;

public class r_2<E> extends androidx.compose.runtime.snapshots.SnapshotStateList<E> {
}
