// Stand-in for Compose text input's EditingBuffer (S0.j): a text, b/c selection, c() composition.
package S0;

public class j {
    public final Text a;
    // selection start and end
    public int b;
    public int c;
    // composition start and end, -1 when there is none
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public j(String text, long selection) {
        this.a = new Text(text);
        this.b = (int) (selection >> 32);
        this.c = (int) selection;
    }

    // The composition range, or null.
    public M0.F_2 c() {
        if (compositionStart == -1) {
            return null;
        }
        return new M0.F_2(R3.m_2.d(compositionStart, compositionEnd));
    }

    /** The edited text. */
    public static final class Text {
        public final StringBuilder chars;

        public Text(String text) {
            this.chars = new StringBuilder(text);
        }

        // length
        public int c() {
            return chars.length();
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
