// Stand-in for kotlin.Unit under a renamed name (VALUE is the instance); see b3.UnitInstance.
package a3;

public interface Placeholder {
    Placeholder VALUE = b3.UnitInstance.ONE;
}
