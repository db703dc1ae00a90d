package X2;

import app.web.WebAssetsInjector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The installer page's LaunchedEffect on each new view-model state: hands the current state to the
 * page (AndroidCallback) through the navigator, which looks up pending installs with metaLookup.
 */
public final class PageStateEffect implements Function2 {
    public final R.X_2 states;
    public final Function1 metaLookup;
    public final WebAssetsInjector injector;

    public PageStateEffect(R.X_2 states, Function1 metaLookup, WebAssetsInjector injector, Continuation completion) {
        this.states = states;
        this.metaLookup = metaLookup;
        this.injector = injector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        injector.sendState(states.getValue(), metaLookup);
        return kotlin.Unit.INSTANCE;
    }
}
