/*
 * Serves install entries from a fixed list of file sources, split by file name into an APK stream
 * and an OBB stream. The constructor scans the list twice, in order. It hands the APK matches and
 * the OBB matches to two separate NextChecker objects, and the hasNext and next methods delegate
 * to them. OBB entries are wrapped with the packageName inherited from EntrySource only when they
 * are handed out, so packageName needs setting before nextObbEntry is called.
 */
package app.brivotor;

import iteration.NextChecker;

import app.download.source.FileSource;
import app.download.source.LocalFileSource;
import app.download.source.ObbFileSource;
import app.download.source.ObbUriSource;
import app.download.source.UriSource;


import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class ApkObbSource extends EntrySource {

	public final ArrayList entries;
	public final NextChecker apkChecker;
	public final NextChecker obbChecker;

	public ApkObbSource(ArrayList entries) {
		super();
		this.entries = entries;

		// Entries without a file name go to neither list.
		var matching = new ArrayList();
		Iterator iterator = this.entries.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			FileSource source = (FileSource)element;
			String fileName = source.getFileName();
			if (fileName != null) {
				String lowerName = fileName.toLowerCase(Locale.ROOT);
				// Lower-casing with Locale.ROOT makes the match case-insensitive; for example
				// "Base.APK" and "split.apk.part.1" are both taken, the latter through the
				// pattern.
				if (StringsKt.endsWith(lowerName, ".apk", false) || StringsKt.endsWith(lowerName, ".apk.1", false)
						|| Pattern.compile(".*\\.apk.*\\.1").matcher(lowerName).matches()) {
					matching.add(element);
				}
			}
		}

		this.apkChecker = new NextChecker(1, matching);
		// A new list, so the one given to the APK checker is not filled with OBB entries.
		matching = new ArrayList();
		iterator = this.entries.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			FileSource source = (FileSource)element;
			String fileName = source.getFileName();
			if (fileName != null) {
				String lowerName = fileName.toLowerCase(Locale.ROOT);
				if (StringsKt.endsWith(lowerName, ".obb", false)) {
					matching.add(element);
				}
			}
		}

		this.obbChecker = new NextChecker(1, matching);
	}

	@Override
	public final boolean hasNextApk() {
		return this.apkChecker.hasNext();
	}

	@Override
	public final boolean hasNextObb() {
		return this.obbChecker.hasNext();
	}

	@Override
	public final FileSource nextApkEntry() {
		return (FileSource)this.apkChecker.next();
	}

	@Override
	public final FileSource nextObbEntry() {
		FileSource entry = (FileSource)this.obbChecker.next();
		FileSource result = null;
		if (entry != null) {
			// OBB entries get wrapped with the package name unless they already are
			if (!(entry instanceof ObbUriSource)) {
				String packageName = this.packageName;
				if (packageName != null) {
					// A UriSource becomes an ObbUriSource and a LocalFileSource becomes an
					// ObbFileSource; with no package name, or with another source type, the result
					// is null.
					if (entry instanceof UriSource) {
						UriSource uriSource = (UriSource)entry;
						Context context = uriSource.context;
						Uri uri = uriSource.uri;
						result = new ObbUriSource(context, uri, packageName);
					} else if (entry instanceof LocalFileSource) {
						File file = ((LocalFileSource)entry).file;
						result = new ObbFileSource(file, packageName);
					}
				}
				entry = result;
			}
			result = entry;
		}
		return result;
	}

	@Override
	public final String getSourceName() {
		List list = this.entries;
		String name = null;
		try {
			// A name is reported only for a single-entry list; an exception from getFileName
			// yields null.
			if (list.size() == 1) {
				name = ((FileSource)list.get(0)).getFileName();
			}
		} catch (Exception e) {
		}
		return name;
	}
}
