/*
 * Listens for the Shizuku binder dying and responds only by calling the activity's getViewModel,
 * whose result is not kept.
 */
package app.installer.ui2;

import io.xapk.installer.MainActivity;

import rikka.shizuku.Shizuku;

public final class BinderDeadListener implements Shizuku.OnBinderDeadListener {
    public final MainActivity activity;

    public BinderDeadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // rikka.shizuku.Shizuku.OnBinderDeadListener
    public final void onBinderDead() {
        this.activity.getViewModel();
    }
}
