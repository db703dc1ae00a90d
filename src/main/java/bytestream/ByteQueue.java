package bytestream;

import java.io.IOException;

/**
 * An in-memory byte queue: writes append, reads take from the front; size is the number of bytes
 * held. As a ByteSource it hands its bytes on to another queue.
 */
public class ByteQueue implements ByteSource {
    private byte[] data = new byte[8192];
    private int head;
    public long size;

    public final void write(byte[] bytes, int offset, int count) {
        int tail = head + (int) size;
        if (tail + count > data.length) {
            int needed = (int) size + count;
            byte[] grown = new byte[Math.max(needed, data.length * 2)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            tail = (int) size;
        }
        System.arraycopy(bytes, offset, data, tail, count);
        size += count;
    }

    /** The first byte, removed; throws when empty. */
    public final byte readByte() {
        if (size == 0L) {
            throw new IllegalStateException("size == 0");
        }
        byte b = data[head++];
        size--;
        if (size == 0L) {
            head = 0;
        }
        return b;
    }

    /** Moves up to count bytes into sink; -1 when empty. */
    public final int read(byte[] sink, int offset, int count) {
        if (size == 0L) {
            return -1;
        }
        int n = (int) Math.min(count, size);
        System.arraycopy(data, head, sink, offset, n);
        head += n;
        size -= n;
        if (size == 0L) {
            head = 0;
        }
        return n;
    }

    @Override
    public long read(long byteCount, ByteQueue sink) {
        if (size == 0L) {
            return -1L;
        }
        int n = (int) Math.min(byteCount, size);
        sink.write(data, head, n);
        head += n;
        size -= n;
        return n;
    }

    @Override
    public void close() throws IOException {
    }
}
