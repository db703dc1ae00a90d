// Stand-in for Compose runtime helpers under a renamed name: set = Updater.set, groupKey =
// updateChangedFlags, compose = LaunchedEffect, createState = mutableStateOf.
package runtime;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** Updater.set: applies the setter to the node being built. */
    public static void set(ComposerImpl composer, Object value, Object setter) {
        if (setter instanceof node.NodeSetter) ((node.NodeSetter) setter).set(composer.currentNode(), value);
    }

    public static int groupKey(int flags) {
        return flags;
    }

    /** LaunchedEffect(key) { block } on the Main dispatcher. */
    public static void compose(ComposerImpl composer, Object key, Object block) {
        composer.launchedEffect(new Object[] {key}, block);
    }

    public static compose.SnapshotState createState(Object value, Object policy) {
        return new compose.SnapshotState(value, policy);
    }
}
