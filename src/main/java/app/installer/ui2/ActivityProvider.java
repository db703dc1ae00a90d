package app.installer.ui2;

import io.xapk.installer.MainActivity;

/**
 * Kind 0 returns the lazily created lifecycleLazy value. Kind 1 delegates to getViewModelStore(), and
 * every other kind delegates to getDefaultViewModelCreationExtras().
 */
public final class ActivityProvider extends q3.l_2 implements p3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityProvider(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return activity.lifecycleLazy.getValue();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
