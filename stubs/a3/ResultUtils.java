// Stand-in for kotlin.Result.exceptionOrNull under a renamed name (ResultUtils.exceptionOrNull); joins b3.j.a.
package a3;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return b3.j.a(result);
    }
}
