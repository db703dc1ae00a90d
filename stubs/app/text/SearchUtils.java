// Stand-in for kotlin.text.StringsKt indexOf / lastIndexOf (as their $default forms are called)
// under a renamed name, handing on to the real ones.
package app.text;

import kotlin.text.StringsKt;

public final class SearchUtils {
    private SearchUtils() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
