// Stand-in for a Compose UI lazy initializer (B0.X_2): a Function0 whose kind 16 gives the
// InputMethodManager of the view held by ComponentHost.
package B0;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class X_2 implements Function0 {
    public final int kind;
    public final Object owner;

    public X_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Kind 16 (the only one built): the InputMethodManager of the view the owning host keeps.
        View view = (View) ((app.internal.ComponentHost) owner).primary;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
