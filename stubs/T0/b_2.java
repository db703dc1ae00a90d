// Stand-in for Compose's text LocaleList (T0.b_2): f the empty list.
package T0;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final b_2 f = new b_2(new ArrayList());

    public final List a;

    public b_2(List locales) {
        this.a = locales;
    }
}
