// Stand-in for kotlin.internal.PlatformImplementations' Android SDK version probe under its
// obfuscated name: a is android.os.Build.VERSION.SDK_INT read by reflection, or null off Android.
package k3;

public final class a_2 {
    public static final Integer a = find();

    private a_2() {
    }

    private static Integer find() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
