package app.installer;

import android.app.Application;

/**
 * The application, stored by ApkzApplication.attachBaseContext for code that has no context.
 */
public abstract class AppContext {
    public static Application application;

    public static Application getApplication() {
        return application;
    }
}
