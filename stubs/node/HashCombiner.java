// Stand-in for Compose's updateCompositeKeyHash under a renamed name: stores the hash in the slot
// just read and sets it on the node.
package node;

public final class HashCombiner {
    public static void updateCompositeKeyHash(int hash, runtime.ComposerImpl composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        runtime.ComposeUtils.set(composer, Integer.valueOf(value), setter);
    }
}
