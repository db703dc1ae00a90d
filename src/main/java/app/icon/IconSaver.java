package app.icon;

import app.file.request.FileRequest;
import app.task.IconTask;

/**
 * Runs the task that saves a package's icon to the cache; key is the cache name, and a key already
 * being saved is not saved twice.
 */
public interface IconSaver {
    void save(FileRequest request, IconTask task, String key);
}
