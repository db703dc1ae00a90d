// Stand-in for Compose's ComposeUiNode.Constructor under the obfuscated name.
package D0;

public interface n_2 {
}
