// Stand-in for AppCompat's MenuWrapperICS (n.D_2): a framework menu for a wrapped n.m_2.
package n;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class D_2 extends MenuBuilder {
    public final m_2 wrapped;

    public D_2(Context context, m_2 wrapped) {
        super(context);
        this.wrapped = wrapped;
    }
}
