// Stand-in for androidx.core.content.ContextCompat under a renamed name: it is ContextCompat, so
// checkSelfPermission is the real one.
package app.compat;

import androidx.core.content.ContextCompat;

public class CompositingStrategies extends ContextCompat {
    protected CompositingStrategies() {
    }
}
