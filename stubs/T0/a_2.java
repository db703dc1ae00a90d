// Stand-in for Compose's text Locale (T0.a_2).
package T0;

import java.util.Locale;

public class a_2 {
    public final Locale a;

    public a_2(Locale locale) {
        this.a = locale;
    }
}
