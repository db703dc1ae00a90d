/*
 * A no-argument call usable as a Kotlin Function0; invoke simply runs call.
 */
package app.functional;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public interface Thunk extends Function, Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
