// Stand-in for kotlinx.coroutines.CoroutineScope under another obfuscated name; joins z3.w_2.
package E3;

public interface d_2 extends z3.w_2 {
}
