// Stand-in for the close-quietly helper of androidx.documentfile's DocumentsContractApi19 under an
// obfuscated name (the real one is private): k closes, ignoring an IOException.
package f2;

import java.io.Closeable;

public final class e_2 {
    private e_2() {
    }

    public static void k(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (java.io.IOException ignored) {
        }
    }
}
