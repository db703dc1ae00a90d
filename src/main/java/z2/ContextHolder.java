package z2;

import app.installer.AppContext;

/**
 * XApkApplication's name for AppContext; application is AppContext's field.
 */
public abstract class ContextHolder extends AppContext {
}
