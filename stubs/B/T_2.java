// Stand-in for Compose's PaddingValues under the obfuscated name (kept, no layout).
package B;

public final class T_2 implements S_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public T_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
