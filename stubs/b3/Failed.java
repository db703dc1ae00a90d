// The failure value of the runCatching blocks whose callers test it with instanceof under renamed
// names (app.result.Failure, results.FailureValue). kotlin.Result.Failure is final, so those names
// are interfaces this class implements; b3.j.a and the other exceptionOrNull names read both it and
// the real failure.
package b3;

public final class Failed implements app.result.Failure, results.FailureValue, java.io.Serializable {
    public final Throwable exception;

    public Failed(Throwable exception) {
        this.exception = exception;
    }
}
