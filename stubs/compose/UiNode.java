// Stand-in for the Compose UI node tree (no Compose artifact serves the renamed names): one
// recorded node of a composition pass. Nodes are recorded, not measured or drawn.
package compose;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public String kind;
    public String text;
    public Object modifier;
    /** Click handler (a function of no arguments), from a clickable modifier or a button. */
    public Object onClick;
    /** Checked state of a switch or checkbox, null for other nodes. */
    public Boolean checked;
    /** Toggle handler (a function of one Boolean). */
    public Object onCheckedChange;
    /** Typing handler of a text field (a function of one new value). */
    public Object onValueChange;
    /** Makes the field's value from typed text (a function of one String); null: the String itself. */
    public Object valueFactory;
    /** A dialog's onDismissRequest (a function of no arguments). */
    public Object onDismiss;
    /** A field's label or placeholder. */
    public String label;
    /** The Android view an AndroidView/WebView node shows, if any. */
    public Object view;
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode(String kind) {
        this.kind = kind;
    }

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    public boolean isClickable() {
        return onClick != null || Modifiers.clickHandler(modifier) != null;
    }

    public Object clickHandler() {
        return onClick != null ? onClick : Modifiers.clickHandler(modifier);
    }

    /** One line: kind, text, and whether it is clickable or checked. */
    public String line() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (label != null) sb.append(" label=\"").append(label).append('"');
        if (isClickable()) sb.append(" [clickable]");
        if (checked != null) sb.append(checked ? " [checked]" : " [unchecked]");
        if (onValueChange != null) sb.append(" [editable]");
        return sb.toString();
    }

    public void print(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(line()).append('\n');
        for (UiNode c : children) c.print(out, depth + 1);
    }

    public void collect(List<UiNode> out) {
        out.add(this);
        for (UiNode c : children) c.collect(out);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }
}
