// Stand-in for kotlin.ResultKt.createFailure under a renamed name (FailureFactory.create): its callers test the
// value with instanceof, so it is a b3.Failed.
package app.errors;

public final class FailureFactory {
    private FailureFactory() {
    }

    public static Object create(Throwable exception) {
        return new b3.Failed(exception);
    }
}
