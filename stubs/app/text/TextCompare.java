// Stand-in for kotlin.text.StringsKt.endsWith under a renamed name, handing on to the real one.
package app.text;

public final class TextCompare {
    private TextCompare() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
