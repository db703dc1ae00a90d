// Stand-in for androidx.compose.runtime.DisposableEffectScope (Compose is not on the class path;
// plain stand-in of the renderer): the receiver of a DisposableEffect body.
package androidx.compose.runtime;

public interface DisposableEffectScope {
}
