/*
 * Commits a PackageInstaller session when run, using the IntentSender of the given PendingIntent
 * to report the result; both kind values take the same path.
 */
package app.install;

import android.app.PendingIntent;
import android.content.pm.PackageInstaller;

import kotlin.jvm.internal.Ref;

public final class SessionCommitTask implements Runnable {
    public final int kind;
    /**
     * Read at run time rather than at construction, so a session stored into the holder later is
     * still committed, and an empty holder skips the commit.
     */
    public final Ref.ObjectRef sessionHolder;
    public final PendingIntent commitIntent;

    public SessionCommitTask(Ref.ObjectRef sessionHolder, PendingIntent commitIntent, int kind) {
        this.kind = kind;
        this.sessionHolder = sessionHolder;
        this.commitIntent = commitIntent;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                var session = (PackageInstaller.Session) this.sessionHolder.element;
                if (session != null) {
                    session.commit(this.commitIntent.getIntentSender());
                }
                return;
            }
            default: {
                var session = (PackageInstaller.Session) (this.sessionHolder).element;
                if (session != null) {
                    session.commit(this.commitIntent.getIntentSender());
                }
                return;
            }
        }
    }
}
