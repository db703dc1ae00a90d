/*
 * Coroutine body that loads an application's icon into a state holder when that holder is still
 * empty. m makes a fresh loader with the given scope, and invoke builds that copy and runs p at
 * once with Unit. p returns without work when the state already holds a value or the package name
 * is null or empty. Otherwise it asks the PackageManager for the icon and stores it, turning any
 * thrown error into a failure result.
 */
package ui;

import R.X_2;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class AppIconLoader extends h3.i_2 implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $packageName;
    public final X_2 $state;
    public Object scope;

    public AppIconLoader(String packageName, X_2 state, Context context, Continuation continuation) {
        super(2, continuation);
        this.$packageName = packageName;
        this.$state = state;
        this.$context = context;
    }

    @Override
    public final Continuation m(Continuation completion, Object scope) {
        // Each start gets a fresh copy that carries the scope.
        AppIconLoader co = new AppIconLoader(this.$packageName, this.$state, this.$context, completion);
        co.scope = scope;
        return co;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        // invoke receives the scope first and the continuation second, the opposite order to m.
        AppIconLoader co = (AppIconLoader) m((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resumed result, so throwOnFailure in p does nothing on this path.
        co.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        X_2 iconState = this.$state;
        if (iconState.getValue() != null) {
            return Unit.INSTANCE;
        } else {
            String pkg = this.$packageName;
            if (pkg != null && pkg.length() != 0) {
                Object value;
                try {
                    // getApplicationIcon throws when the package is not installed; the catch turns
                    // that into a failure value so it does not escape the coroutine, and the state
                    // stays null.
                    value = this.$context.getPackageManager().getApplicationIcon(pkg);
                    iconState.setValue(value);
                    value = Unit.INSTANCE;
                } catch (Throwable th) {
                    value = ResultKt.createFailure(th);
                }

                Throwable exception = b3.j.a(value);
                if (exception != null) {
                    exception.getMessage();
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
