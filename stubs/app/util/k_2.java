// Stand-in for kotlin.jvm.internal.Intrinsics under a second obfuscated name; joins q3.k_2.
package app.util;

public final class k_2 extends q3.k_2 {
    private k_2() {
    }
}
