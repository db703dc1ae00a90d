// Stand-in for kotlin.Result.exceptionOrNull under a renamed name (Results.exceptionOrNull); joins b3.j.a.
package result;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return b3.j.a(result);
    }
}
