// Stand-in for kotlin.Result.exceptionOrNull under a renamed name (ResultChecks.exceptionOrNull); joins b3.j.a.
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return b3.j.a(result);
    }
}
