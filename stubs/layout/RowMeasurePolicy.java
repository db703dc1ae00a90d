// Stand-in for Compose's RowMeasurePolicy under a renamed name; recorded as a Row node.
package layout;

public class RowMeasurePolicy extends compose.Policy {
    public RowMeasurePolicy(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment);
    }
}
