// Stand-in for Compose's AnnotatedString under the obfuscated name: the text and its span styles
// (kept; the tree shows the text).
package M0;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final String text;
    public final List spans;

    /** AnnotatedString(text, spanStyles = empty, ...): bit 2 of defaults leaves the spans empty. */
    public f_2(String text, List spans, int defaults) {
        this.text = text;
        this.spans = spans == null ? new ArrayList() : spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
