/*
 * Groups a long count with two Buffer instances, primary and secondary.
 */
package timeseries;

import common.Buffer;

public final class DataBuffers {
    public long count;

    public final Buffer primary = new Buffer();

    public final Buffer secondary = new Buffer();

}
