// Stand-in for kotlin.Result under its obfuscated name: the boxed form (new j(value)) and
// a = exceptionOrNull over the unboxed value: a real kotlin.Result failure, a b3.Failed, or a success.
package b3;

public final class j {
    public final Object value;

    public j(Object value) {
        this.value = value;
    }

    public static Throwable a(Object value) {
        if (value instanceof Failed) {
            return ((Failed) value).exception;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
