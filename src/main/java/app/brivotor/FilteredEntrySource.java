package app.brivotor;

import c0.o_2;


import app.download.source.FileSource;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

public final class FilteredEntrySource extends EntrySource {

	public final EntrySource source;
	public final o_2 filter;
	/** The accepted entry hasNextApk pulled from the source, until nextApkEntry hands it out. */
	public FileSource pendingApk;

	@Override
	public final String getSourceName() {
		return this.source.getSourceName();
	}

	@Override
	public final void close() throws IOException {
		this.source.close();
	}

	public FilteredEntrySource(EntrySource source, o_2 filteredEntries) {
		super();
		this.source = source;
		this.filter = filteredEntries;
	}

	@Override
	public final boolean hasNextApk() {
		// Entries the filter rejects are pulled from the wrapped source and discarded, so they
		// cannot be read later. The accepted one is kept for nextApkEntry.
		while(pendingApk == null) {
			if (this.source.hasNextApk()) {
				FileSource entry = this.source.nextApkEntry();
				// A null entry is checked against the filter with a null name.
				String entryName = null;
				if (entry != null) {
					entryName = entry.getFileName();
				}

				if (!CollectionsKt.contains(this.filter, entryName)) {
					continue;
				}

				pendingApk = entry;
				return true;
			}

			return false;
		}
		return true;
	}

	@Override
	public final boolean hasNextObb() {
		// OBB entries pass through unfiltered.
		return this.source.hasNextObb();
	}

	@Override
	public final FileSource nextApkEntry() {
		if (pendingApk == null && !hasNextApk()) return null;
		FileSource entry = pendingApk;
		pendingApk = null;
		return entry;
	}

	@Override
	public final FileSource nextObbEntry() {
		return this.source.nextObbEntry();
	}
}
