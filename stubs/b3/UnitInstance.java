// The one Unit object behind every name the files use for kotlin.Unit (b3.n_2.a, lang.Unit.INSTANCE,
// app.core.Unit.INSTANCE, results.Done.INSTANCE, result.UnitValue.INSTANCE, a3.Placeholder.VALUE,
// app.result.EmptyResult.INSTANCE). kotlin.Unit is final, so those names are interfaces this class
// implements, and one object passes under all of them.
package b3;

public final class UnitInstance implements n_2, lang.Unit, app.core.Unit, results.Done, result.UnitValue,
        a3.Placeholder, app.result.EmptyResult {
    public static final UnitInstance ONE = new UnitInstance();

    private UnitInstance() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
