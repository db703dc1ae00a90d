// Stand-in for kotlin.text.StringsKt.trim under a renamed name, handing on to the real one.
package text;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
