// Stand-in for kotlin.text.StringsKt (Strings part) under its obfuscated name, handing on to the real
// functions: E contains(char), F contains(text), K/P indexOf(char), O lastIndexOf(text), T
// removePrefix, c0 trim.
package y3;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean E(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean F(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int K(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int P(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int O(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static String T(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence c0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
