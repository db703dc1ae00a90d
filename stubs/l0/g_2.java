// Stand-in for Compose's AndroidImageBitmap under the obfuscated name: a is the android Bitmap.
package l0;

public class g_2 {
    public final android.graphics.Bitmap a;

    public g_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
