/*
 * Immutable successful import result: a urlHashCode, an optional AppMeta, a file name and
 * locations. fileHash copies urlHashCode and file copies fileName; neither copy is used by equals,
 * hashCode or toString. equals accepts a null appMeta but dereferences fileName and locations, so
 * those two must be non-null.
 */
package app.importer;

import java.util.ArrayList;
import java.util.Objects;

import appinfo.AppMeta;

public final class SuccessResult extends ImportResult {
    public final int urlHashCode;
    public final AppMeta appMeta;
    public final String fileName;
    public final ArrayList locations;
    public final String file;
    public final int fileHash;

    public SuccessResult(int urlHashCode, AppMeta appMeta, String fileName, ArrayList locations) {
        this.urlHashCode = urlHashCode;
        this.appMeta = appMeta;
        this.fileName = fileName;
        this.file = fileName;
        this.fileHash = urlHashCode;
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return this.urlHashCode == successResult.urlHashCode && Objects.equals(this.appMeta, successResult.appMeta) && this.fileName.equals(successResult.fileName) && this.locations.equals(successResult.locations);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.urlHashCode) * 31;
        AppMeta meta = this.appMeta;
        // Expands to ((31*urlHashCode + h(appMeta)) * 31 + h(fileName)) * 31 + h(locations), with
        // 0 for a null appMeta; Integer.hashCode of an int is the int itself.
        return this.locations.hashCode() + ((this.fileName.hashCode() + ((hash + (meta == null ? 0 : meta.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Success(urlHashCode=" + this.urlHashCode + ", appMeta=" + this.appMeta + ", fileName=" + this.fileName + ", locations=" + this.locations + ')';
    }
}
