// Stand-in for kotlin.Unit under a renamed name (INSTANCE is the instance); see b3.UnitInstance.
package results;

public interface Done {
    Done INSTANCE = b3.UnitInstance.ONE;
}
