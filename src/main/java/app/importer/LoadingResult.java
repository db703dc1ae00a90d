/*
 * Immutable in-progress import result holding a file name and locations, with file set to the same
 * string as fileName. equals and hashCode use only fileName and locations and dereference both, so
 * neither may be null. hashCode is locations.hashCode() + 31 * fileName.hashCode().
 */
package app.importer;

import java.util.ArrayList;

public final class LoadingResult extends ImportResult {
    public final String fileName;
    public final ArrayList locations;
    public final String file;

    public LoadingResult(String fileName, ArrayList locations) {
        this.fileName = fileName;
        this.file = fileName;
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingResult)) {
            return false;
        }
        LoadingResult loadingResult = (LoadingResult) obj;
        return this.fileName.equals(loadingResult.fileName) && this.locations.equals(loadingResult.locations);
    }

    @Override
    public final int hashCode() {
        return this.locations.hashCode() + (this.fileName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Loading(fileName=" + this.fileName + ", locations=" + this.locations + ')';
    }
}
