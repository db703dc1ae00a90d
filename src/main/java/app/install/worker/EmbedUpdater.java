package app.install.worker;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.download.AppUtils;

/**
 * The page's updateEmbed: saves the page it is given as the offline start page (kind 1, the only
 * kind made, writes cache/installer_embed.html) and records the version it was saved under, the
 * "cache-version" preference InstallerUtilsKt checks before it reuses the page.
 */
public final class EmbedUpdater {
    /** The version InstallerUtilsKt accepts a saved page for. */
    public static final String CACHE_VERSION = "26.8.0";

    public final String embedPath;
    public final int kind;

    public EmbedUpdater(String embedPath, int kind) {
        this.embedPath = embedPath;
        this.kind = kind;
    }

    /** True when the page was written. */
    public final boolean invoke(String html) {
        File target = new File(embedPath);
        File partial = new File(embedPath + ".tmp");
        try {
            // Written beside the page first, so a failed write leaves the saved page as it was.
            try (OutputStream out = new FileOutputStream(partial)) {
                out.write(html.getBytes(StandardCharsets.UTF_8));
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot replace " + target);
            }
        } catch (IOException e) {
            partial.delete();
            AppUtils.logError("EmbedUpdater", e);
            return false;
        }
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null) {
            prefs.edit().putString("cache-version", CACHE_VERSION).apply();
        }
        return true;
    }
}
