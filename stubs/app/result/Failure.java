// Stand-in for kotlin.Result.Failure under a renamed name, for instanceof tests; b3.Failed is the
// one failure class behind it.
package app.result;

public interface Failure {
}
