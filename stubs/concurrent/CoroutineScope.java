// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed package; joins z3.w_2.
package concurrent;

public interface CoroutineScope extends z3.w_2 {
}
