package V2;

import android.view.Window;
import app.bridge2.FileManagerState;
import kotlin.jvm.functions.Function0;

/**
 * Function0 built by the installer page for the file picker dialog. Kind 2 (the only one built)
 * dismisses the picker: loading is the picker's visibility flag (the bridge's closeFilePicker clears
 * the same flag). The window is the page's window, kept for the caller's key.
 */
public final class PickerDismiss implements Function0 {
    public final FileManagerState state;
    public final int kind;
    public final Window window;

    public PickerDismiss(FileManagerState state, int kind, Window window) {
        this.state = state;
        this.kind = kind;
        this.window = window;
    }

    @Override
    public Object invoke() {
        state.setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}
