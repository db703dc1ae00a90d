package X2;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The installer page's LaunchedEffect(Unit) with the context and the embedded page's path; it
 * completes at once.
 */
public final class EmbedPageEffect implements Function2 {
    public final Context context;
    public final String embedPath;

    public EmbedPageEffect(Context context, String embedPath, Continuation completion) {
        this.context = context;
        this.embedPath = embedPath;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
