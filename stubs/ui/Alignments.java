// Stand-in for Compose's Alignment companion values under a renamed name.
package ui;

import compose.Align;

public final class Alignments {
    public static final Alignment topStart = e0.b_2.topStart;
    public static final Alignment center = e0.b_2.center;
    public static final Alignment start = e0.b_2.start;
    public static final Alignment top = e0.b_2.top;
}
