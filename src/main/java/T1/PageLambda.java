package T1;

import android.content.res.Configuration;
import android.view.Window;
import app.download.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 of the installer page whose behaviour is chosen by kind. Kind 3 hands out the page
 * bridge it holds. Kind 4 is the page's window effect: light status-bar icons unless the system is in
 * night mode.
 */
public final class PageLambda implements Function0 {
    public final int kind;
    public final Object target;

    public PageLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return target;
            default:
                Window window = (Window) target;
                if (window != null) {
                    int night = window.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    AppUtils.setStatusBarAppearance(window, night != Configuration.UI_MODE_NIGHT_YES);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
