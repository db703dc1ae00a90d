// Stand-in for kotlin.text.StringsKt.startsWith under a renamed name, handing on to the real one.
package app.text;

public final class PrefixUtils {
    private PrefixUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
