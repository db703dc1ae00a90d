package executor;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The install channel (a marker the distributor writes into the APK as META-INF/channel_&lt;name&gt;
 * or as the text of META-INF/channel), and the binder helper that writes a nullable Parcelable
 * the way AIDL does.
 */
public abstract class ChannelReader {
    /**
     * The channel name, or null when the APK carries none.
     */
    public static String read(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith("META-INF/channel_")) {
                    return name.substring("META-INF/channel_".length());
                }
                if (name.equals("META-INF/channel")) {
                    byte[] bytes = new byte[(int) Math.min(entry.getSize() < 0 ? 256 : entry.getSize(), 256)];
                    int length = zip.getInputStream(entry).read(bytes);
                    return length > 0 ? new String(bytes, 0, length, "UTF-8").trim() : null;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Writes 0 for null, else 1 followed by the object.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }
}
