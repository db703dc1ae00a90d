// Stand-in for Compose's FocusRequester under a renamed name: refresh() = requestFocus, recorded
// as a request count (no focus system).
package focus;

public class RefreshState {
    public int requests;

    public void refresh() {
        requests++;
    }
}
