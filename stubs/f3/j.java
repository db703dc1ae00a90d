// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name.
package f3;

public interface j extends kotlin.coroutines.CoroutineContext {
}
