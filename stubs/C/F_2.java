// Stand-in for Compose's LazyListState (C.F_2). Nothing scrolls in the Compose stand-in.
package C;

public class F_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
