package bytestream;

import java.io.IOException;

/**
 * A ByteSource read through a buffer: readers take from buffer and refill it from source when it
 * runs dry. close closes the source.
 */
public class BufferedByteSource implements ByteSource {
    public final ByteSource source;
    public final ByteQueue buffer = new ByteQueue();
    public boolean closed;

    public BufferedByteSource(ByteSource source) {
        this.source = source;
    }

    @Override
    public long read(long byteCount, ByteQueue sink) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        if (buffer.size == 0L && source.read(8192L, buffer) == -1L) {
            return -1L;
        }
        return buffer.read(Math.min(byteCount, buffer.size), sink);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            source.close();
        }
    }
}
