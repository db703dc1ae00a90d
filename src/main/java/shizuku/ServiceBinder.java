/*
 * Binds a Shizuku user service that runs FileExplorerStub from the io.xapk.installer package and
 * keeps the connection and bind arguments in static fields. bindService checks the Shizuku API
 * version, then binds; ShizukuConnection later stores the service in service, which stays null
 * until connected.
 */
package shizuku;

import android.content.ComponentName;

import io.fileexplorer.FileExplorerStub;

import app.installer.ui2.FileExplorerService;

import kotlin.jvm.internal.Intrinsics;

import rikka.shizuku.Shizuku;

public abstract class ServiceBinder {
    public static final ShizukuConnection connection;
    public static FileExplorerService service;
    public static final Shizuku.UserServiceArgs userServiceArgs;

    static {
        connection = new ShizukuConnection();
        Shizuku.UserServiceArgs args = new Shizuku.UserServiceArgs(new ComponentName("io.xapk.installer", FileExplorerStub.class.getName())).daemon(false).processNameSuffix("service").debuggable(false).version(260800);
        Intrinsics.checkNotNullExpressionValue(args, "version(...)");
        userServiceArgs = args;
    }

    public static void bindService() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (Shizuku.getVersion() < 10) {
                stringBuilder.append("requires Shizuku API 10");
                throw new RuntimeException(stringBuilder.toString());
            }
            Shizuku.bindUserService(ServiceBinder.userServiceArgs, ServiceBinder.connection);
        } catch (Throwable th) {
            stringBuilder.append(th.toString());
            throw new RuntimeException(stringBuilder.toString());
        }
    }
}
