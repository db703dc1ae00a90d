// Stand-in for Compose's Composer.Empty under its renamed name; the same object as R.l_2.a.
package runtime;

public final class ComposerEmpty {
    public static final SnapshotPolicy EMPTY = R.l_2.a;
}
