// Stand-in for Compose's ColumnMeasurePolicy under a renamed name; recorded as a Column node.
package layout;

public class ColumnMeasurePolicy extends compose.Policy {
    public ColumnMeasurePolicy(Object arrangement, Object alignment) {
        super("Column", arrangement, alignment);
    }
}
