package download;

import app.download.ActivityStack;

/**
 * The name MainActivity reads the tracked activities under; activities is ActivityStack's list.
 */
public abstract class ActivityRegistry extends ActivityStack {
}
