// Stand-in for Compose's Alignment companion values under the obfuscated name; the letters the files
// read are kept as recorded names (no layout is done).
package e0;

import compose.Align;

public final class b_2 {
    public static final Align topStart = new Align("TopStart");
    public static final Align center = new Align("Center");
    public static final Align start = new Align("Start");
    public static final Align top = new Align("Top");
    public static final Align d = new Align("CenterStart");
    public static final Align f = new Align("Center");
    public static final Align h = new Align("BottomCenter");
    public static final Align m = new Align("CenterVertically");
    public static final Align p = new Align("Start");
    public static final Align q = new Align("CenterHorizontally");
}
