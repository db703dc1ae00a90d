/*
 * One InputStream type whose every method switches on kind and casts stream to the type that kind
 * expects. Kind 0 comes from the ZipInputStream constructor and forwards to the current zip entry.
 * Kind 1 reads only what is already in a ByteQueue and never refills it. Other kinds refill an
 * empty buffer from the underlying source in chunks of 8192 bytes before reading.
 */
package app.brivotor;

import bytestream.BufferedByteSource;
import bytestream.ByteSource;
import bytestream.ByteQueue;
import app.installer2.InstallerUtilsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * An {@link InputStream} whose behaviour depends on {@code kind}: 0 wraps a
 * {@link ZipInputStream} and only closes its current entry on {@link #close()}, 1 reads from a
 * {@link ByteQueue} buffer and any other value reads from a {@link BufferedByteSource}.
 */
public class SourceInputStream extends InputStream {

    /**
     * Fixed at construction; it decides which cast every method applies to stream.
     */
    public final int kind;
    public final Closeable stream;

    /**
     * For kind 1 the source must be a ByteQueue, and for any other kind a BufferedByteSource.
     * Otherwise the first read throws ClassCastException.
     */
    public SourceInputStream(ByteSource s, int kind) {
        this.kind = kind;
        stream = s;
    }

    /**
     * Kind 0 forwards straight to the zip stream; other kinds go through InputStream.read(byte[]),
     * which calls read(data, 0, data.length).
     */
    public int read(byte[] data) throws IOException {
        switch (kind) {
            case 0: return ((ZipInputStream) stream).read(data);
            default: return super.read(data);
        }
    }

    public SourceInputStream(ZipInputStream wrappedInputStream) {
        this.kind = 0;
        this.stream = wrappedInputStream;
    }
    @Override
    public final int available() throws IOException {
        switch (kind) {
            case 0: return ((ZipInputStream) this.stream).available();
            // The queue size is a long and is clamped, so 3000000000 buffered bytes are reported
            // as 2147483647.
            case 1: return (int)Math.min(((ByteQueue) stream).size, Integer.MAX_VALUE);
            default: {
                BufferedByteSource source = (BufferedByteSource) stream;
                // A closed source fails here instead of reporting a stale buffer size.
                if (source.closed) {
                    throw new IOException("closed");
                }
                else {
                    return (int)Math.min(source.buffer.size, Integer.MAX_VALUE);
                }
            }
        }
    }
    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0: {
                ((ZipInputStream) this.stream).closeEntry();
                break;
            }
            case 1: {
                // Closing a queue-backed stream does nothing; the queue stays readable.
                break;
            }
            default: ((BufferedByteSource) stream).close();
        }
    }
    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0: return ((ZipInputStream) this.stream).read();
            case 1: {
                ByteQueue buffer = (ByteQueue) stream;
                // Masking with 0xff turns a signed byte such as -1 into 255, so -1 is returned
                // only when the queue is empty.
                return buffer.size > 0L ? buffer.readByte() & 0xff : -1;
            }
            default: {
                BufferedByteSource source = (BufferedByteSource) stream;
                if (source.closed) {
                    throw new IOException("closed");
                }
                else {
                    ByteQueue b = source.buffer;
                    // An empty buffer pulls up to 8192 bytes from the source; -1 from that read
                    // means end of data and is passed on.
                    return (b.size == 0L && source.source.read(8192L, b) == -1L) ? -1 : b.readByte() & 0xff;
                }
            }
        }
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0: return ((ZipInputStream) this.stream).read(sink, offset, byteCount);
            case 1: {
                ByteQueue buffer = (ByteQueue) stream;
                return buffer.read(sink, offset, byteCount);
            }
            default: {
                BufferedByteSource source = (BufferedByteSource) stream;
                if (source.closed) {
                    throw new IOException("closed");
                }
                else {
                    // Rejects an offset and count that fall outside sink before any byte is read.
                    InstallerUtilsKt.checkOffsetAndCount(sink.length, offset, byteCount);
                    ByteQueue b = source.buffer;
                    // At most the bytes already buffered, or one refill of them, are copied, so a
                    // call may return fewer than byteCount bytes.
                    return (b.size == 0L && source.source.read(8192L, b) == -1L) ? -1 : b.read(sink, offset, byteCount);
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: return ((ByteQueue) stream) + ".inputStream()";
            // Only kind 2 gets the source-based text; kinds above 2 use the default Object text.
            case 2: return ((BufferedByteSource) stream) + ".inputStream()";
            default: return super.toString();
        }
    }
}
