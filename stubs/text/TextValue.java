// Stand-in for Compose's TextFieldValue under a renamed name: the text and its selection (a packed
// TextRange, see ranges.Ranges). The defaults mask leaves out the composition range.
package text;

public final class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection, int defaultsMask) {
        this.text = text;
        this.selection = selection;
    }

    public String getText() {
        return text;
    }

    public long getSelection() {
        return selection;
    }
}
