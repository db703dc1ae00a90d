/*
 * Checks under Robolectric that resource ids used from code resolve in the app's resources:
 * package name, app name, the size-unit array and a drawable's entry name. It also checks that
 * ObbFileSource maps an obb file to its destination path.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.download.source.ObbFileSource;
import app.installer.ui2.ArrayResources;
import app.installer.ui2.DrawableResources;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void numericIdsInTheCodeReachTheResourcePackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("io.xapk.installer", context.getPackageName());
        assertEquals("Installer", context.getString(R.string.app_name));
        assertArrayEquals(new String[] {"B", "KB", "MB", "GB", "TB"},
                context.getResources().getStringArray(ArrayResources.size_units));
        assertEquals("ic_folder", context.getResources().getResourceEntryName(DrawableResources.ic_folder));
    }

    @Test
    public void obbSourceTargetsThePackageObbFolder() {
        // The file's folder /x plays no part in the result; only the file name and the package
        // "a.b" build Android/obb/a.b/main.3.a.b.obb.
        ObbFileSource source = new ObbFileSource(new File("/x/main.3.a.b.obb"), "a.b");
        assertEquals("Android/obb/a.b/main.3.a.b.obb", source.getPath());
        assertEquals("main.3.a.b.obb", source.getFileName());
    }
}
