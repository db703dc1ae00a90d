// Stand-in for kotlin.ResultKt.createFailure under a renamed name (Checks.createFailure), handing on to the real one.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
