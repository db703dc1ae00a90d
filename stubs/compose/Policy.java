// Stand-in for Compose's measure policies and arrangements (no Compose artifact serves the renamed
// names): the layout's kind (Column, Row, Box) and its arguments, recorded only. One type behind
// every renamed measure-policy name.
package compose;

public class Policy implements uilayout.MeasurePolicy {
    public final String kind;
    public final Object[] args;

    public Policy(String kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public String toString() {
        return kind;
    }
}
