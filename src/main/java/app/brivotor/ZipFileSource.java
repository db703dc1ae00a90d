/*
 * Serves the APK and OBB entries of a local zip file, opened lazily. Every hasNext and next method
 * first calls ensureInitialized. On its first run, ensureInitialized opens the ZipFile, sorts
 * non-directory entries by lower-cased name into APK and OBB lists, and builds a NextChecker for
 * each; later runs return at once because zipFile is set. OBB entries capture packageName at that
 * point, so it must be set before the first call.
 */
package app.brivotor;

import iteration.NextChecker;

import app.download.source.FileSource;
import app.download.source.LocalFileSource;
import app.download.source.RawZipSource;
import app.download.source.ZipEntrySource;
import app.installer.ui2.StringResourceIds;

import filetypes.FileTypes;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipFileSource extends ZipArchiveSource {

	public final Context context;
	public final LocalFileSource source;
	public ZipFile zipFile;
	public NextChecker apkNextChecker;
	public NextChecker obbNextChecker;

	@Override
	public final String getSourceName() {
		String name;
		try {
			name = this.source.file.getName();
		} catch (Exception e) {
			name = null;
		}

		return name;
	}

	@Override
	public final void close() throws IOException {
		ZipFile zip;
		if ((zip = this.zipFile) != null) {
			zip.close();
		}

	}

	public ZipFileSource(Context context, LocalFileSource source) {
		super();
		this.context = context;
		this.source = source;
	}

	@Override
	public final boolean hasNextApk() {
		this.ensureInitialized();
		return this.apkNextChecker.hasNext();
	}

	@Override
	public final boolean hasNextObb() {
		this.ensureInitialized();
		return this.obbNextChecker.hasNext();
	}

	@Override
	public final FileSource nextApkEntry() {
		this.ensureInitialized();
		return (FileSource)this.apkNextChecker.next();
	}

	@Override
	public final FileSource nextObbEntry() {
		this.ensureInitialized();
		return (FileSource)this.obbNextChecker.next();
	}

	/**
	 * Synchronized so that two threads making the first call cannot both open the zip.
	 */
	public final synchronized void ensureInitialized() {
		try {
			if (this.zipFile != null) {
				return;
			}

			var apkFileList = new ArrayList();
			var obbFileList = new ArrayList();
			var file = new ZipFile(this.source.file);
			this.zipFile = file;
			var entries = file.entries();

			while(entries.hasMoreElements()) {
				var entry = (ZipEntry)entries.nextElement();

				if (!entry.isDirectory()) {
					var name = entry.getName();
					var locale = Locale.getDefault();
					String lowerName = name.toLowerCase(locale);
					// The APK test comes first, so a name that both tests accept is served as an
					// APK.
					if (FileTypes.isApk(lowerName)) {
						apkFileList.add(new RawZipSource(file, entry, 0));
					} else if (FileTypes.isObb(lowerName)) {
						obbFileList.add(new ZipEntrySource(this.packageName, file, entry));
					}

				}
			}

			this.apkNextChecker = new NextChecker(1, apkFileList);
			this.obbNextChecker = new NextChecker(1, obbFileList);

			// A zip without APKs is closed and rejected with a localized message; OBB entries
			// alone are not enough.
			if (apkFileList.size() == 0) {
				this.close();

				throw new IllegalArgumentException(
						  this.context.getString(
									 StringResourceIds.installer_error_zip_contains_no_apks
						  )
				);
			}
		} catch (Throwable thrown) {
			// Checked exceptions, such as an IOException from opening the zip, reach the caller
			// unwrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as IOException) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at run time, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
