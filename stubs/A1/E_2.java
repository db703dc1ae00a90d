// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable under its obfuscated name: the text
// the emoji spans are set on (a SpannableStringBuilder over the given text).
package A1;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public final class E_2 extends SpannableStringBuilder {
    public E_2(Spannable text) {
        super(text);
    }
}
