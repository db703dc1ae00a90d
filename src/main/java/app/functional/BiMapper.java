/*
 * A two-argument function whose Kotlin invoke forwards to apply, so a Java lambda can serve as a
 * Function2.
 */
package app.functional;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

public interface BiMapper extends Function<Object>, Function2<Object, Object, Object> {
    Object apply(Object arg0, Object arg1);

    @Override
    default Object invoke(Object arg0, Object arg1) {
        return apply(arg0, arg1);
    }
}
