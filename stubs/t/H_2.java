// Stand-in for AndroidX SimpleArrayMap (t.H_2) on HashMap.
package t;

import java.util.HashMap;

public class H_2 extends HashMap {
}
