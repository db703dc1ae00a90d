// Stand-in for Compose's ComposeUiNode.Constructor under the obfuscated name.
package D0;

public interface n_2 {
    /** The DepthSortedSet depth map initializer (a function of no arguments). */
    p3.a_2 f = java.util.HashMap::new;
}
