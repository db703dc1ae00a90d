/*
 * Immutable record of one file to fetch: its url, destination folder and name, expected md5,
 * optional size and an external flag. Equality, hashing and the text form all cover the same six
 * fields. Two records are equal only when every field matches, and a null field equals only
 * another null.
 */
package app.download.source;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfo {
    public final String url;
    public final String folder;
    public final String fileName;
    public final String md5;
    public final Long size;
    public final boolean isExternal;

    public DownloadInfo(String url, String folder, String fileName, String md5, Long size, boolean isExternal) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.md5 = md5;
        this.size = size;
        this.isExternal = isExternal;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so unset optional fields compare equal; the
     * boolean flag is compared last, by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        if (!Intrinsics.areEqual(this.url, downloadInfo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, downloadInfo.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, downloadInfo.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, downloadInfo.md5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, downloadInfo.size)) {
            return false;
        }
        return this.isExternal == downloadInfo.isExternal;
    }

    /**
     * Folds the fields in declaration order as h = h*31 + fieldHash, with null fields adding 0;
     * for example, with all optional fields null and a false flag the result is
     * ((((u*31)*31)*31)*31)*31 + Boolean.hashCode(false), where u is the url hash.
     */
    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        String folder = this.folder;
        int sizeHash = 0;
        int withFolder = (urlHash + (folder == null ? 0 : folder.hashCode())) * 31;
        String fileName = this.fileName;
        int withFileName = (withFolder + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String md5 = this.md5;
        int withMd5 = (withFileName + (md5 == null ? 0 : md5.hashCode())) * 31;
        Long size = this.size;
        if (size != null) {
            sizeHash = size.hashCode();
        }
        return Boolean.hashCode(this.isExternal) + ((withMd5 + sizeHash) * 31);
    }

    @Override
    public final String toString() {
        return "DownloadInfo(url=" + this.url + ", folder=" + this.folder + ", fileName=" + this.fileName + ", md5=" + this.md5 + ", size=" + this.size + ", isExternal=" + this.isExternal + ")";
    }
}
