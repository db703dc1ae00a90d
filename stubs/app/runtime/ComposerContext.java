// Stand-in for Compose's Composer under a renamed name; one composer under every name: the aliases form one
// chain (runtime.ComposerImpl <- compose.GroupComposer <- R.p_2 <- app.runtime.ComposerContext <- app.state.Composer <-
// app.runtime.RuntimeScope) and the composer made is the last of it.
package app.runtime;

public class ComposerContext extends R.p_2 {
    public ComposerContext(compose.Composition composition) {
        super(composition);
    }
}
