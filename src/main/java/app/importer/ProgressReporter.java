package app.importer;

public final class ProgressReporter implements p3.c_2 {
    public final q3.u_2 $bytesCopied;
    public final q3.u_2 $lastReportTime;
    public final ImportViewModel owner;
    public final String $fileName;
    public final q3.u_2 $totalBytes;

    public ProgressReporter(q3.u_2 bytesCopied, q3.u_2 lastReportTime, ImportViewModel model, String fileName, q3.u_2 totalBytes) {
        this.$bytesCopied = bytesCopied;
        this.$lastReportTime = lastReportTime;
        this.owner = model;
        this.$fileName = fileName;
        this.$totalBytes = totalBytes;
    }

    @Override
    public final Object j(Object obj) {
        int readBytes = (Integer) obj;
        // Bytes are added on every call, including calls that don't report, so each report carries
        // the running total.
        this.$bytesCopied.d += (long) readBytes;
        long now = System.currentTimeMillis();
        // Report progress at most once every 100 ms.
        if (now - this.$lastReportTime.d > 100L) {
            this.$lastReportTime.d = now;
            this.owner.postProgress(new InstallContext(this.$fileName, this.$bytesCopied.d, this.$totalBytes.d));
        }
        return b3.n_2.a;
    }
}
