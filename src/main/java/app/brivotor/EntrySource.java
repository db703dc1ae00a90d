package app.brivotor;

import app.download.source.FileSource;

import android.net.Uri;

import java.io.IOException;

/**
 * Hands out APK and OBB entries one at a time; owners call close when done so subclasses can
 * release what they opened.
 */
public abstract class EntrySource implements AutoCloseable {

	public Uri uri;
	public String packageName;
	public boolean opened;

	public abstract boolean hasNextApk();
	public abstract boolean hasNextObb();
	public abstract FileSource nextApkEntry();
	public abstract FileSource nextObbEntry();
	public abstract String getSourceName();
	@Override
	public void close() throws IOException {
		// Default implementation does nothing. Subclasses may override this method to release any resources.
	}

}
