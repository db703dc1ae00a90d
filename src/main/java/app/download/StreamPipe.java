/*
 * A thread that copies every byte from a file input stream to a file output stream in 8 KiB
 * chunks, flushing after each chunk, and then closes both streams. A read or write error ends the
 * copy early and goes to AppUtils.logStackTrace.
 */
package app.download;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipe extends Thread {
    public final FileInputStream input;
    public final FileOutputStream output;

    public StreamPipe(FileInputStream fileInputStream, FileOutputStream fileOutputStream) {
        super("ParcelFileDescriptor Transfer Thread");
        this.input = fileInputStream;
        this.output = fileOutputStream;
        // As a daemon thread, it never keeps the JVM from exiting while a copy is still running.
        setDaemon(true);
    }

    @Override
    public final void run() {
        InputStream input = this.input;
        OutputStream output = this.output;
        byte[] data = new byte[8192];
        try {
            while (true) {
                int size = input.read(data);
                if (size <= 0) break;
                output.write(data, 0, size);
                output.flush();
            }
        } catch (IOException th) {
            AppUtils.logStackTrace(th);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            try {
                input.close();
            } catch (IOException th) {
                AppUtils.logStackTrace(th);
            }
            try {
                output.close();
            } catch (IOException th) {
                AppUtils.logStackTrace(th);
            }
        }
    }
}
