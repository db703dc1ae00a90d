/*
 * Refreshes the view model's Shizuku status on every permission result. The request code and grant
 * result are not read, so the refreshed status alone decides what follows.
 */
package app.installer.ui2;

import io.xapk.installer.MainActivity;

import rikka.shizuku.Shizuku;

public final class PermissionResultListener implements Shizuku.OnRequestPermissionResultListener {
    public final MainActivity activity;

    public PermissionResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // rikka.shizuku.Shizuku.OnRequestPermissionResultListener
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        this.activity.getViewModel().refreshShizukuStatus();
    }
}
