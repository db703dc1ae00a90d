// Stand-in for Material3 SwitchColors under the obfuscated name (kept, not drawn).
package O;

public final class g_2 {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;

    public g_2(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
    }
}
