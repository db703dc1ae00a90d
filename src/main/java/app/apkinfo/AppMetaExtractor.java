package app.apkinfo;

import core.AppRequest;
import core.FileItem;

/**
 * Reads what a package says about its app (bundle JSON, icon) from the package's files; baseEntry
 * is the base APK when the resolver knows it. Null when nothing could be read.
 */
public interface AppMetaExtractor {
    appinfo.AppMeta extractMeta(AppRequest archive, FileItem baseEntry);
}
