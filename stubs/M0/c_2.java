// Stand-in for Compose's AnnotatedString.Builder under the obfuscated name: a = the text so far,
// a(style, start, end) = addStyle, c() = toAnnotatedString.
package M0;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final StringBuilder a = new StringBuilder();
    private final List<Object[]> spans = new ArrayList<>();

    public void a(z_2 style, int start, int end) {
        spans.add(new Object[] {style, start, end});
    }

    public f_2 c() {
        return new f_2(a.toString(), new ArrayList<>(spans), 0);
    }
}
