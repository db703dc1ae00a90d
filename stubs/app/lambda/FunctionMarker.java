// Stand-in for kotlin.Function, the marker interface every Kotlin function type carries.
package app.lambda;

public interface FunctionMarker extends kotlin.Function<Object> {
}
