/*
 * Immutable error outcome of an import: a Warning, a file name and a list of locations. file is
 * set to the same string as fileName. It is left out of equals, hashCode and toString, which all
 * use warning, fileName and locations.
 */
package app.importer;

import java.util.ArrayList;
import java.util.Objects;

public final class ErrorResult extends ImportResult {
    public final Warning warning;
    public final String fileName;
    public final ArrayList locations;
    public final String file;

    public ErrorResult(Warning warning, String fileName, ArrayList locations) {
        this.warning = warning;
        this.fileName = fileName;
        this.file = fileName;
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return this.warning.equals(errorResult.warning) && Objects.equals(this.fileName, errorResult.fileName) && Objects.equals(this.locations, errorResult.locations);
    }

    @Override
    public final int hashCode() {
        // Expands to (warning*31 + fileName)*31 + locations, with 0 for a null fileName or
        // locations. warning is dereferenced without a check here and in equals, so both need it
        // non-null.
        int hash = this.warning.hashCode() * 31;
        String name = this.fileName;
        int hash2 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        ArrayList list = this.locations;
        return hash2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Error(warning=" + this.warning + ", fileName=" + this.fileName + ", locations=" + this.locations + ')';
    }
}
