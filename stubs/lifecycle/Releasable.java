// Stand-in for the receiver target of app.download.DownloadReceiver's other kinds: something that
// lets go of what it holds when the broadcast comes.
package lifecycle;

public interface Releasable {
    void release();
}
