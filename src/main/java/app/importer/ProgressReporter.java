/*
 * Counts the bytes passed in on each call and posts a time-throttled BackupProgress for one
 * package to the view model. The copied total, last report time and expected total are Ref holders
 * shared with the creator, so updates reach it and later calls.
 */
package app.importer;

import kotlin.jvm.functions.Function1;

public final class ProgressReporter implements Function1 {
    public final kotlin.jvm.internal.Ref.LongRef $bytesCopied;
    public final kotlin.jvm.internal.Ref.LongRef $lastReportTime;
    public final ImportViewModel owner;
    public final String $packageName;
    public final kotlin.jvm.internal.Ref.LongRef $totalBytes;

    public ProgressReporter(kotlin.jvm.internal.Ref.LongRef bytesCopied, kotlin.jvm.internal.Ref.LongRef lastReportTime, ImportViewModel model, String packageName, kotlin.jvm.internal.Ref.LongRef totalBytes) {
        this.$bytesCopied = bytesCopied;
        this.$lastReportTime = lastReportTime;
        this.owner = model;
        this.$packageName = packageName;
        this.$totalBytes = totalBytes;
    }

    @Override
    public final Object invoke(Object obj) {
        int readBytes = (Integer) obj;
        // Bytes accumulate on every call, even when no report goes out, so the next report
        // includes them.
        this.$bytesCopied.element += (long) readBytes;
        long now = System.currentTimeMillis();
        // Report progress at most once every 100 ms.
        if (now - this.$lastReportTime.element > 100L) {
            this.$lastReportTime.element = now;
            this.owner.postProgress(new BackupProgress(this.$packageName, this.$bytesCopied.element, this.$totalBytes.element));
        }
        return kotlin.Unit.INSTANCE;
    }
}
