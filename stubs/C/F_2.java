// Stand-in for Compose's LazyListState (C.F_2). Nothing scrolls in the Compose stand-in: the state
// only records the first visible item that scrollToItem asked for.
package C;

public class F_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
