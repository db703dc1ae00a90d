package task;

import app.task.IconTask;

import scan.ScannedFile;

import scheduler.Scheduler;

/**
 * The icon scan's job for a bundle (IconTask kind 6).
 */
public final class ScanTask extends IconTask {
    public ScanTask(Scheduler scheduler, int kind, ScannedFile file) {
        super(scheduler, kind, file);
    }
}
