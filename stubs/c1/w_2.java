// Stand-in for Compose's PopupProperties under the obfuscated name (kept, not applied).
package c1;

public final class w_2 {
    public final int flags;
    public final boolean focusable;
    public final boolean dismissOnBack;

    public w_2(int flags, boolean focusable, boolean dismissOnBack) {
        this.flags = flags;
        this.focusable = focusable;
        this.dismissOnBack = dismissOnBack;
    }
}
