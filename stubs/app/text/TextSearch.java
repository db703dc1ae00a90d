// Stand-in for kotlin.text.StringsKt.contains under a renamed name, handing on to the real one.
package app.text;

public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
