// Stand-in for Compose's ColumnScope under the obfuscated name (a receiver type only).
package B;

public interface y_2 {
}
