// Stand-in for Compose's LazyItemScope (C.c_2).
package C;

public class c_2 {
    // fillParentMaxWidth/animateItem: the stand-in does no layout, so the modifier is kept.
    public static e0.p_2 a(c_2 scope, e0.p_2 modifier) {
        return modifier;
    }
}
