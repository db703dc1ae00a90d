/*
 * Hands MainActivity values to callers through one no-argument Function0, with the source picked
 * by the kind fixed when the object is built.
 */
package app.installer.ui2;

import io.xapk.installer.MainActivity;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns the lazily created lifecycleLazy value. Kind 1 delegates to getViewModelStore(), and
 * every other kind delegates to getDefaultViewModelCreationExtras().
 */
public final class ActivityProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Set once in the constructor, and read on every invoke call, so one instance always answers
     * from the same source.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityProvider(MainActivity activity, int kind) {
        // Lambda is given arity 0, which matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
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
