// Stand-in for kotlin.Result under a renamed name: the boxed form (new ResultKt(value)) and
// exceptionOrNull; joins b3.j.
package app.core;

public final class ResultKt {
    public final Object value;

    public ResultKt(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return b3.j.a(result);
    }
}
