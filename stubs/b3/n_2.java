// Stand-in for kotlin.Unit under its obfuscated name (a is the instance); see b3.UnitInstance.
package b3;

public interface n_2 {
    n_2 a = UnitInstance.ONE;
}
