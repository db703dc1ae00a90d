/*
 * Receives the Shizuku user-service binding and publishes it in ServiceBinder.service. On connect,
 * a live binder becomes a FileExplorerService: the local object from queryLocalInterface when
 * present, else a FileExplorerProxy around the remote binder. A null or dead binder leaves service
 * unchanged and only adds to the message. On disconnect service is set back to null.
 */
package shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.installer.ui2.FileExplorerProxy;
import app.installer.ui2.FileExplorerService;

import kotlin.jvm.internal.Intrinsics;

public final class ShizukuConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        StringBuilder sb = new StringBuilder();
        sb.append("onServiceConnected: ");
        sb.append(componentName.getClassName());
        sb.append('\n');
        // pingBinder checks that the remote process still answers before the binder is used.
        if (iBinder != null && iBinder.pingBinder()) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("io.xapk.installer.IFileExplorerService");
            FileExplorerService fileExplorerService;
            // A local interface exists only when the service object lives in this process;
            // otherwise calls go through the proxy, which keeps the raw binder in remote.
            if (queryLocalInterface != null && queryLocalInterface instanceof FileExplorerService) {
                fileExplorerService = (FileExplorerService) queryLocalInterface;
            } else {
                FileExplorerProxy proxy = new FileExplorerProxy();
                fileExplorerService = proxy;
                proxy.remote = iBinder;
            }
            ServiceBinder.service = fileExplorerService;
        } else {
            sb.append("invalid binder for ".concat(String.valueOf(componentName)));
            sb.append(" received");
        }
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        // Trims surrounding whitespace from the message; the result is not used.
        int end = message.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Advances start past leading whitespace, then moves end back past trailing whitespace;
        // for "  ab " start ends at 2 and end at 3, giving "ab", and an all-whitespace string
        // gives start end+1, an empty result.
        while (start <= end) {
            // Characters with codes at or below 32 (space and control characters) count as
            // whitespace, as in String.trim.
            boolean isWhitespace = Intrinsics.compare(message.charAt(startFound ? end : start), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        message.subSequence(start, end + 1).toString();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // After this, callers see no service until the next onServiceConnected.
        ServiceBinder.service = null;
        componentName.getClassName();
    }
}
