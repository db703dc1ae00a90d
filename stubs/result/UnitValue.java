// Stand-in for kotlin.Unit under a renamed name (INSTANCE is the instance); see b3.UnitInstance.
package result;

public interface UnitValue {
    UnitValue INSTANCE = b3.UnitInstance.ONE;
}
