// Stand-in for Compose's updateChangedFlags under a renamed name.
package app.state;

public final class ComposerUtils {
    private ComposerUtils() {}

    public static int changedFlags(int flags) {
        return flags;
    }
}
