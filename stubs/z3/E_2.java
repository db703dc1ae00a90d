// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name: a = Default, b = IO.
package z3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    public static final G3.e_2 a = new G3.e_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private E_2() {
    }
}
