// Stand-in for the restart block of InstallerUtilsKt.lazyColumn (C.b_2).
package C;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final int changed;
    public final int defaults;
    public final B.h_2 verticalArrangement;
    public final B.T_2 contentPadding;
    public final F_2 state;
    public final e0.f_2 horizontalAlignment;
    public final e0.p_2 modifier;
    public final Function1 content;
    public final z.m_2 flingBehavior;
    public final boolean userScrollEnabled;

    public b_2(int changed, int defaults, B.h_2 verticalArrangement, B.T_2 contentPadding, F_2 state, e0.f_2 horizontalAlignment, e0.p_2 modifier, Function1 content, z.m_2 flingBehavior, boolean userScrollEnabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.verticalArrangement = verticalArrangement;
        this.contentPadding = contentPadding;
        this.state = state;
        this.horizontalAlignment = horizontalAlignment;
        this.modifier = modifier;
        this.content = content;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
    }

    // Restarts lazyColumn with the same arguments.
    @Override
    public Object invoke(Object composer, Object ignored) {
        app.installer2.InstallerUtilsKt.lazyColumn(changed | 1, defaults, verticalArrangement, contentPadding, state, (R.p_2) composer, horizontalAlignment, modifier, content, flingBehavior, userScrollEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
