// Stand-in for kotlin.Result.exceptionOrNull under a renamed name (Results.failureCause); joins b3.j.a.
package app.result;

public final class Results {
    private Results() {
    }

    public static Throwable failureCause(Object result) {
        return b3.j.a(result);
    }
}
