// Stand-in for Compose's rememberLazyListState (C.I_2.a).
package C;

/**
 * Plain remember, unlike Compose's rememberSaveable.
 */
public final class I_2 {
    private I_2() {}

    // rememberLazyListState
    public static F_2 a(R.p_2 composer) {
        Object state = composer.J();
        if (state == R.l_2.a) {
            state = new androidx.compose.foundation.lazy.LazyListState();
            composer.d0(state);
        }
        return (F_2) state;
    }
}
