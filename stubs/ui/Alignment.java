// Stand-in for Compose's Alignment under its renamed name (recorded only, no layout).
package ui;

public interface Alignment {
}
