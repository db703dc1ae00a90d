// Stand-in for the OnBackPressedCallback of Compose's BackHandler under its obfuscated name: enabled
// at first as given; a back press runs the latest action held in the state (a function of no
// arguments).
package c;

import androidx.activity.OnBackPressedCallback;

public final class d_2 extends OnBackPressedCallback {
    public final R.X_2 latestOnBackPressed;

    public d_2(boolean enabled, R.X_2 latestOnBackPressed) {
        super(enabled);
        this.latestOnBackPressed = latestOnBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) latestOnBackPressed.getValue()).invoke();
    }
}
