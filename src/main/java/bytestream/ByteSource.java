package bytestream;

import java.io.Closeable;
import java.io.IOException;

/**
 * Something bytes are read from in chunks: read moves up to byteCount bytes into sink and returns
 * how many, or -1 at the end.
 */
public interface ByteSource extends Closeable {
    long read(long byteCount, ByteQueue sink) throws IOException;
}
