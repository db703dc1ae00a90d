// Stand-in for kotlin.ResultKt.createFailure under a renamed name (Failures.create): its callers test the
// value with instanceof, so it is a b3.Failed.
package failures;

public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return new b3.Failed(exception);
    }
}
