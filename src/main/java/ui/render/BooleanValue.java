/*
 * Readable state holding a fixed boolean, which getValue returns boxed.
 */
package ui.render;

import ui.state.ReadableState;

public final class BooleanValue implements ReadableState {
    public final boolean enabled;

    public BooleanValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.enabled);
    }
}
