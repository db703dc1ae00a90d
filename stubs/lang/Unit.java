// Stand-in for kotlin.Unit under a renamed name (INSTANCE is the instance); see b3.UnitInstance.
package lang;

public interface Unit {
    Unit INSTANCE = b3.UnitInstance.ONE;
}
