// Stand-in for kotlin.ResultKt.createFailure under a renamed name (Checks.failure), handing on to the real one.
package app.check;

public final class Checks {
    private Checks() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
