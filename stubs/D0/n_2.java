// Stand-in for Compose's ComposeUiNode.Constructor under the obfuscated name.
package D0;

import kotlin.jvm.functions.Function0;

public interface n_2 {
    /** The DepthSortedSet depth map initializer (a function of no arguments). */
    Function0 f = java.util.HashMap::new;
}
