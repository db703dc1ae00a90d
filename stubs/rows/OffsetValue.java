// SKELETON stand-in for Compose (rows.OffsetValue); members follow.
package rows;

public class OffsetValue {
}
