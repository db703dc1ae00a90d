/*
 * Forwarding source that stores the latest exception thrown by a read in lastException before
 * rethrowing it unchanged; a later successful read does not clear it.
 */
package io.source;

import io.stream.ForwardingSource;
import io.stream.ReadOptions;
import io.stream.SourceFactory;

public final class RecordingSource extends ForwardingSource {
    public Exception lastException;

    @Override
    public final long read(long byteCount, ReadOptions readOptions) {
        try {
            return super.read(byteCount, readOptions);
        } catch (Exception exception) {
            this.lastException = exception;
            throw exception;
        }
    }

    public RecordingSource(SourceFactory delegate) {
        super(delegate);
    }
}
