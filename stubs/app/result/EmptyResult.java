// Stand-in for kotlin.Unit under a renamed name (INSTANCE is the instance); see b3.UnitInstance.
package app.result;

public interface EmptyResult {
    EmptyResult INSTANCE = b3.UnitInstance.ONE;
}
