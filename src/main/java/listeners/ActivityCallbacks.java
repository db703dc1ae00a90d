package listeners;

import app.installer3.InstallerCallbacks;

/**
 * The holder MainActivity makes: its listeners, toaster, download controller and page actions.
 */
public final class ActivityCallbacks extends InstallerCallbacks {
}
