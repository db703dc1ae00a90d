// Stand-in for Material3 ColorScheme under a renamed name: colours by token index, and the cached
// outlined field colours.
package material;

public class ThemeColorScheme {
    public final long[] tokens;
    public FieldColors outlinedFieldColors;

    public ThemeColorScheme(long[] tokens) {
        this.tokens = tokens;
    }
}
