// Program effect of the installer page (X2.p_2), named as InstallerUtilsKt builds it.
package X2;

import android.content.Context;

/**
 * The installer page's LaunchedEffect(Unit) with the context and the embedded page's path. Its body
 * is not in the first commit and no job was found that needs it, so it completes at once.
 */
public final class p_2 implements p3.e_2 {
    public final Context context;
    public final String embedPath;

    public p_2(Context context, String embedPath, f3.d_2 completion) {
        this.context = context;
        this.embedPath = embedPath;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return b3.n_2.a;
    }
}
