// Stand-in for AppCompat's MenuBuilder (n.m_2) on the framework's MenuBuilder.
package n;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
