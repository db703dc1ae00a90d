// Stand-in for kotlin.ResultKt.throwOnFailure under a renamed name, handing on to the real one.
package results;

public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        v0.c_2.T(result);
    }
}
