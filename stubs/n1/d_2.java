// Stand-in for AndroidX FontsContract's TypefaceResult (n1.d_2): a typeface, b result code.
package n1;

public class d_2 {
    public final Object a;
    public final int b;

    public d_2(Object typeface, int result) {
        this.a = typeface;
        this.b = result;
    }
}
