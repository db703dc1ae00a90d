// Stand-in for AndroidX ResourcesCompat.FontCallback (C.x_2).
package C;

public abstract class x_2 {
    // onTypefaceRetrieved
    public abstract void a(Object typeface);

    // onTypefaceRequestFailed
    public abstract void b(int reason);
}
