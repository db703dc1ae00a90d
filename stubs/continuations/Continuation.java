// Stand-in for kotlin.coroutines.Continuation under a renamed package; joins f3.d_2.
package continuations;

public interface Continuation extends f3.d_2 {
}
