// Stand-in for androidx.compose.runtime.DisposableEffectResult (Compose is not on the class path;
// plain stand-in of the renderer).
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
