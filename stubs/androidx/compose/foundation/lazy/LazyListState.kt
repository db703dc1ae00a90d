// Stand-in for androidx.compose.foundation.lazy.LazyListState (Compose is not on the class path; plain
// stand-in of the renderer, in Kotlin for its suspend scrollToItem). It extends C.F_2 (the obfuscated
// name) so one state passes under both. Nothing is laid out: scrolling records the first visible item.
package androidx.compose.foundation.lazy

class LazyListState : C.F_2() {
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}
