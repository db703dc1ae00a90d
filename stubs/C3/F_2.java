// Stand-in for a flow operator's suspending predicate (suspend (T) -> Boolean, a Function2 taking the
// value and the continuation) under its obfuscated name.
package C3;

public interface F_2 extends p3.e_2 {
}
