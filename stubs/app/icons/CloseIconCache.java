// Stand-in for the lazily built Compose icon holder (Icons.Filled.*'s backing field) under a renamed
// name: icon is built on first use.
package app.icons;

public final class CloseIconCache {
    public static app.vector.VectorIcon icon;
}
