// Stand-in for the Job that launch returns (kotlinx.coroutines.StandaloneCoroutine's type) under its
// obfuscated name; joins z3.h0_2.
package z3;

public interface o0_2 extends h0_2 {
}
