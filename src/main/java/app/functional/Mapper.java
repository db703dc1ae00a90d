/*
 * A one-argument function whose Kotlin invoke forwards to apply, so it can serve as a Function1.
 */
package app.functional;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public interface Mapper extends Function<Object>, Function1<Object, Object> {
    Object apply(Object arg0);

    @Override
    default Object invoke(Object arg0) {
        return apply(arg0);
    }
}
