package core;

import android.app.Activity;

import app.download.DownloadController;
import app.download.DownloadListener;
import app.installer3.ActionHost;

import main.PackageEventListener;

/**
 * The activity's listeners; the activity registers itself as both, and downloads report to the
 * download listener.
 */
public abstract class AppCallbacks extends ActionHost {
    public PackageEventListener packageListener;
    public DownloadListener downloadListener;

    @Override
    public Activity activity() {
        return (Activity) (packageListener != null ? packageListener : downloadListener);
    }

    @Override
    protected DownloadController createDownloadController() {
        return new DownloadController(activity(), downloadListener);
    }
}
