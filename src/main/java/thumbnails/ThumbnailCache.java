package thumbnails;

import java.io.File;

import app.installer.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The folder of cached package icons, cacheDir/icon; each icon is named after the hash of its
 * file's absolute path (&lt;hash&gt;.png).
 */
public abstract class ThumbnailCache {
    public static final String DIRECTORY = "icon";
    public static final Lazy<File> thumbnailDir = LazyKt.lazy(() -> new File(AppContext.getApplication().getCacheDir(), DIRECTORY));
}
