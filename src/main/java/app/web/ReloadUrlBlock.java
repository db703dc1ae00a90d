/*
 * Coroutine lambda that calls loadUrl on the injector. create copies the captured url and headers
 * into a fresh instance for each run, and invokeSuspend performs the load.
 */
package app.web;

import java.util.Collections;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads url (with headers, a map or nothing) into the injector's WebView.
 */
public final class ReloadUrlBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebAssetsInjector injector;
    public final String url;
    public final Object headers;

    public ReloadUrlBlock(WebAssetsInjector injector, String url, Object headers, Continuation continuation) {
        super(2, continuation);
        this.injector = injector;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through create and runs it at once with Unit, so one
        // block can be launched many times.
        return ((ReloadUrlBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadUrlBlock(injector, url, headers, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any value that is not a Map, null included, becomes an empty header map.
        Map<String, String> map = headers instanceof Map ? (Map<String, String>) headers : Collections.emptyMap();
        injector.loadUrl(url, map);
        return Unit.INSTANCE;
    }
}
