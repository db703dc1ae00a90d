// Stand-in for kotlin.ResultKt.createFailure under a renamed name (ResultFactory.failure), handing on to the real one.
package r3;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
