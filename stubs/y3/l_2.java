// Stand-in for kotlin.text.StringsKt (StringsJVM part) under its obfuscated name, handing on to the
// real functions: B startsWith, t endsWith, v equals, y replace, z drops the first character.
package y3;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean B(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean t(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean v(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String z(String text) {
        return StringsKt.drop(text, 1);
    }
}
