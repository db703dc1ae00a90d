// Stand-in for Compose text's WordIterator (O0.f_2): e the BreakIterator, b checks an offset.
package O0;

import java.text.BreakIterator;

public class f_2 {
    public final CharSequence text;
    // the java.text.BreakIterator over text
    public final Object e;

    public f_2(CharSequence text) {
        this.text = text;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text.toString());
        this.e = iterator;
    }

    // Checks that offset lies inside the text.
    public void b(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + text.length() + "]");
        }
    }
}
