/*
 * Value object pairing a time with a float sample, with equality, hashing and text form over both
 * fields.
 */
package timeseries;

import strings.HashCombiner;

/**
 * Represents a single data-point, and the time it occurred.
 */
public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPointAtTime)) return false;

        DataPointAtTime other = (DataPointAtTime) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return this.time == other.time && Float.compare(this.dataPoint, other.dataPoint) == 0;
    }

    public int hashCode() {
        int hash = Long.hashCode(this.time);
        // E.g. time 1 and 0.0f give 1*31+0 = 31.
        hash = hash * 31 + Float.hashCode(this.dataPoint);
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time).append(", dataPoint=");
        return HashCombiner.appendClosing(sb, this.dataPoint, ')');
    }
}
