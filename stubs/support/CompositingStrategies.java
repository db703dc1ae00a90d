// Stand-in for androidx.core.content.ContextCompat under a renamed name: it is ContextCompat, so
// checkSelfPermission is the real one.
package support;

import androidx.core.content.ContextCompat;

public class CompositingStrategies extends ContextCompat {
    protected CompositingStrategies() {
    }
}
