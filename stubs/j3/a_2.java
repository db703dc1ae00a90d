// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable under its obfuscated name:
// a is Throwable.addSuppressed looked up by reflection, or null where it is missing.
package j3;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private a_2() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
