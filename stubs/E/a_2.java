// Stand-in for Compose's BringIntoViewParent (E.a_2).
package E;

public interface a_2 {
    // bringIntoView(coordinates, rect provider, continuation)
    Object o(D0.g0_2 coordinates, D0.H_2 rect, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
