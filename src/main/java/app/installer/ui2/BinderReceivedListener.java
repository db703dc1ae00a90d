/*
 * When the Shizuku binder arrives, touches the activity's view model. On Shizuku v11 or later, it
 * also binds the ServiceBinder service if none is bound yet.
 */
package app.installer.ui2;

import app.download.AppUtilsKt;

import io.xapk.installer.MainActivity;

import rikka.shizuku.Shizuku;

import shizuku.ServiceBinder;

public final class BinderReceivedListener implements Shizuku.OnBinderReceivedListener {
    public final MainActivity activity;

    public BinderReceivedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // rikka.shizuku.Shizuku.OnBinderReceivedListener
    public final void onBinderReceived() {
        if (Shizuku.isPreV11()) {
            this.activity.getViewModel();
            return;
        }
        this.activity.getViewModel();
        // Binding also requires getShizukuStatus() to return 1; otherwise nothing more happens.
        if (ServiceBinder.service == null && AppUtilsKt.getShizukuStatus() == 1) {
            ServiceBinder.bindService();
        }
    }
}
