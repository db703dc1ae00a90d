// Stand-in for kotlin.Unit under a renamed name (INSTANCE is the instance); see b3.UnitInstance.
package app.core;

public interface Unit {
    Unit INSTANCE = b3.UnitInstance.ONE;
}
