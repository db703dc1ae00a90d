// Stand-in for kotlin.ResultKt.createFailure under a renamed name (Failures.createFailure), handing on to the real one.
package support;

public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
