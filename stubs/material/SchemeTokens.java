// Stand-in for Material3 ColorSchemeKt under a renamed name: LocalColorScheme and fromToken.
package material;

/**
 * The default scheme here makes every token opaque black, unlike Material3, whose default is its
 * light scheme.
 */
public final class SchemeTokens {
    public static final R.x_2 localColorScheme = new R.J0_2((kotlin.jvm.functions.Function0<Object>) SchemeTokens::defaultScheme);

    static ThemeColorScheme defaultScheme() {
        long[] tokens = new long[40];
        for (int i = 0; i < tokens.length; i++) tokens[i] = 0xFF000000L << 32;
        return new ThemeColorScheme(tokens);
    }

    public static long fromToken(ThemeColorScheme scheme, int token) {
        return token >= 0 && token < scheme.tokens.length ? scheme.tokens[token] : 16L;
    }
}
