// Stand-in for the Material3 theme wrapper (MaterialTheme) under a renamed name: the stand-in draws
// nothing, so the theme only runs its content (the colour scheme local keeps its default).
package app.theme;

public final class AppThemeKt {
    private AppThemeKt() {}

    public static void appTheme(boolean darkTheme, boolean dynamicColor, Object content, runtime.ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1006616476);
        compose.Fns.compose(content, composer, (changed >> 6) & 14);
        composer.endRestartGroup();
    }
}
