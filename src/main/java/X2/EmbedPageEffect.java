package X2;

import android.content.Context;

/**
 * The installer page's LaunchedEffect(Unit) with the context and the embedded page's path; it
 * completes at once.
 */
public final class EmbedPageEffect implements p3.e_2 {
    public final Context context;
    public final String embedPath;

    public EmbedPageEffect(Context context, String embedPath, f3.d_2 completion) {
        this.context = context;
        this.embedPath = embedPath;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
