// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name (the real interface is
// its base, so getLifecycle() is the real one). activity.DownloadCallback implements it, so the
// activity handed out as the composition's lifecycle owner passes under this name.
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
