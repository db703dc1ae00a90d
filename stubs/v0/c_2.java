// Stand-in for kotlin.ResultKt under its obfuscated name: v = createFailure, T = throwOnFailure,
// handing on to the real functions (a b3.Failed is thrown as the real failure is). The obfuscated
// class also holds j, the split-name locale parse, which is the program's own (split.LocaleSplitMeta).
package v0;

public final class c_2 {
    private c_2() {
    }

    public static Object v(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof b3.Failed ? v(((b3.Failed) result).exception) : result);
    }

    public static java.util.Locale j(String splitName) {
        return split.LocaleSplitMeta.localeOf(splitName);
    }
}
