package app.brivotor;

import app.download.source.FileSource;

/**
 * Base of the sources that read a zip archive. A streaming reader (ApkObbZipLocator) moves to the
 * next APK or OBB entry with seekApk/seekObb and hands out the entry it stands on with
 * openApk/openObb; the EntrySource methods map onto those. Readers that list the entries first
 * (ZipFileSource, ZipStreamSource) override the EntrySource methods themselves and have no
 * seek/open of their own.
 */
public abstract class ZipArchiveSource extends EntrySource {

	@Override
	public boolean hasNextApk() {
		return seekApk();
	}

	@Override
	public boolean hasNextObb() {
		return seekObb();
	}

	@Override
	public FileSource nextApkEntry() {
		return openApk();
	}

	@Override
	public FileSource nextObbEntry() {
		return openObb();
	}

	public boolean seekApk() {
		throw new UnsupportedOperationException(getClass().getName() + " does not seek entries");
	}

	public boolean seekObb() {
		throw new UnsupportedOperationException(getClass().getName() + " does not seek entries");
	}

	public FileSource openApk() {
		throw new UnsupportedOperationException(getClass().getName() + " does not seek entries");
	}

	public FileSource openObb() {
		throw new UnsupportedOperationException(getClass().getName() + " does not seek entries");
	}
}
