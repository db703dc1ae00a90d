// Stand-in for kotlin.Result under its obfuscated name: the boxed form (new j(value)) and
// a = exceptionOrNull over the unboxed value: a real kotlin.Result failure, or a success. Java can
// neither box a kotlin.Result nor call its exceptionOrNull (their JVM names, box-impl and
// exceptionOrNull-impl, are no Java names), so this stays.
package b3;

public final class j {
    public final Object value;

    public j(Object value) {
        this.value = value;
    }

    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
