package app.state;

import app.bridge2.FileManagerState;
import kotlin.jvm.functions.Function1;

/**
 * Hands colours to the picker's state: kind 3 takes the page's theme colours (an ItemColors) and
 * stores them in the FileManagerState's colors, which the dialogs read.
 */
public final class PickerColorsSetter implements Function1 {
    public final int kind;
    public final FileManagerState state;

    public PickerColorsSetter(int kind, FileManagerState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object colors) {
        state.colors.setValue(colors);
        return kotlin.Unit.INSTANCE;
    }
}
