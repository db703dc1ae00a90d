/*
 * Serves the APK and OBB entries of a zip that is reachable only as a stream from a UriSource. On
 * the first hasNext or next call, initialize copies the whole stream into a file under the app's
 * files directory. It then opens that copy as a ZipFile and sorts its entries into APK and OBB
 * checkers the way ZipFileSource does. close closes the zip and then removes the copy. packageName
 * must be set before the first call, because OBB entries capture it then.
 */
package app.brivotor;

import iteration.NextChecker;

import app.download.AppUtils;
import app.download.source.FileSource;
import app.download.source.RawZipSource;
import app.download.source.UriSource;
import app.download.source.ZipEntrySource;
import app.installer.ui2.StringResourceIds;

import filetypes.FileTypes;



import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class ZipStreamSource extends ZipArchiveSource {

	public final Context context;
	public final UriSource source;
	public ZipFile zipFile;
	public File tempFile;

	public NextChecker apkNextChecker;

	public NextChecker obbNextChecker;

	@Override
	public final String getSourceName() {
		String name;
		try {
			name = this.source.getFileName();
		} catch (Exception e) {
			name = null;
		}

		return name;
	}

	@Override
	public final void close() throws IOException {
		// The finally block removes the temp copy even when closing the zip throws.
		try {
			ZipFile zip;
			if ((zip = this.zipFile) != null) {
				zip.close();
			}
		} finally {
			var tempFile = this.tempFile;
			if (tempFile != null) {
				// If the path is a directory, its contents are deleted first, since File.delete
				// does not remove a non-empty directory; for a plain file, only the delete below
				// runs.
				var files = tempFile.listFiles();
				if (tempFile.isDirectory() && files != null) {
					var it = ArrayIteratorKt.iterator(files);

					while (it.hasNext()) {
						var file = (File) it.next();
						AppUtils.deleteRecursively(file);
					}
				}

				tempFile.delete();
			}

		}

	}

	public ZipStreamSource(Context context, UriSource source) {
		super();
		this.context = context;
		this.source = source;
	}

	@Override
	public final boolean hasNextApk() {
		this.initialize();
		return this.apkNextChecker.hasNext();
	}

	@Override
	public final boolean hasNextObb() {
		this.initialize();
		return this.obbNextChecker.hasNext();
	}

	@Override
	public final FileSource nextApkEntry() {
		this.initialize();
		return (FileSource)this.apkNextChecker.next();
	}

	@Override
	public final FileSource nextObbEntry() {
		this.initialize();
		return (FileSource)this.obbNextChecker.next();
	}

	public final synchronized void initialize() {
		try {
			if (this.zipFile == null) {
				// An existing temp path is reused, and FileOutputStream truncates it, so a retry
				// after a failed copy starts over in the same file.
				if (tempFile == null)
					this.tempFile = this.createTempFile();

				// Copy the stream into a temporary file so it can be opened as a ZipFile
				InputStream stream = source.openStream();

				try {
					OutputStream output = new FileOutputStream(this.tempFile);

					try {
						// Copies in chunks of up to 1 MiB; the loop ends when read returns -1 at
						// the end of the stream.
						byte[] buffer = new byte[1048576];

						int bytesRead;
						while((bytesRead = stream.read(buffer)) > 0) {
							output.write(buffer, 0, bytesRead);
						}
					} catch (Throwable e) {
						// closeFinally closes the output and adds any close failure to e as a
						// suppressed exception before e is rethrown; the outer catch then closes
						// the input the same way.
						CloseableKt.closeFinally(output, e);
						throw e;
					}
					CloseableKt.closeFinally(output, null);
				} catch (Throwable e) {
					CloseableKt.closeFinally(stream, e);
					throw e;
				}
				CloseableKt.closeFinally(stream, null);

				var apkFileList = new ArrayList<>();
				var obbFileList = new ArrayList<>();
				// The zip is opened only after both streams are closed, so it reads the complete
				// copy.
				var file = new ZipFile(this.tempFile);
				this.zipFile = file;
				var entries = file.entries();

				while(entries.hasMoreElements()) {
					var entry = (ZipEntry)entries.nextElement();

					if (!entry.isDirectory()) {
						var name = entry.getName();
						var locale = Locale.getDefault();
						String lowerName = name.toLowerCase(locale);
						if (FileTypes.isApk(lowerName)) {
							apkFileList.add(new RawZipSource(file, entry, 0));
						} else if (FileTypes.isObb(lowerName)) {
							String packageName = this.packageName;
							obbFileList.add(new ZipEntrySource(packageName, file, entry));
						}

					}
				}

				this.apkNextChecker = new NextChecker(1, apkFileList);
				this.obbNextChecker = new NextChecker(1, obbFileList);

				if (apkFileList.size() == 0) {
					// close here also deletes the copy before the error is thrown.
					this.close();

					throw new IllegalArgumentException(
							  this.context.getString(
										 StringResourceIds.installer_error_zip_contains_no_apks
							  )
					);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final File createTempFile() {
		var directory = new File(this.context.getFilesDir(), "ZipSource");
		directory.mkdir();
		// The name is the current time in milliseconds; the result of mkdir is ignored because the
		// folder may already exist.
		return new File(directory, System.currentTimeMillis() + ".zip");
	}

	// Rethrows checked exceptions (such as IOException) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
