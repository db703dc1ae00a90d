// SKELETON stand-in for Compose (app.icons.RefreshIconCache); members follow.
package app.icons;

public class RefreshIconCache {
}
