/*
 * Stores arguments for one of two composable calls and forwards them once given a composer.
 * Variant 0 calls v0.c_2.a, and any other variant calls FrameKt.Frame; both receive colors,
 * content and action unchanged. The flags argument comes from R.d_2.V applied to changedFlags with
 * bit 0 set. The changed value passed to invoke is never read.
 */
package app.installer.ui;

import components.FrameKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenDelegate implements Function2 {
    /**
     * Only 0 is special; every other value, including negatives, takes the default branch to
     * FrameKt.Frame.
     */
    public final int variant;
    public final app.filepicker.task.ItemColors colors;
    public final Function2 content;
    public final Function0 action;
    public final int changedFlags;

    public ScreenDelegate(app.filepicker.task.ItemColors colors, Function2 content, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentVariant = this.variant;
        R.p_2 composer = (R.p_2) composerObject;
        switch (currentVariant) {
            case 0: {
                // For example, a changedFlags of 6 becomes 7 before V, and an odd value such as 7
                // stays 7, so the | 1 changes only even inputs.
                int flags = R.d_2.V(changedFlags | 1);
                Function2 currentContent = this.content;
                Function0 currentAction = this.action;
                v0.c_2.a(colors, currentContent, currentAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = R.d_2.V(changedFlags | 1);
                Function2 currentContent = this.content;
                Function0 currentAction = this.action;
                FrameKt.Frame(colors, currentContent, currentAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
