package app.activity;

import app.download.source.DownloadInfo;

import io.xapk.installer.MainActivity;
import kotlin.jvm.functions.Function3;

/**
 * The installer screen's three-argument callback bound to the activity. Kind 1 is the page's
 * downloadFailed(url, fileJson, message): a download that could not start is reported to the
 * activity as a failed download of that url, with nothing downloaded.
 */
public final class DownloadFailedReporter implements Function3 {
    public final MainActivity activity;
    public final int kind;

    public DownloadFailedReporter(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url, Object fileJson, Object message) {
        this.activity.onDownloadFailed(new DownloadInfo((String) url, null, null, null, null, false), (String) message, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
