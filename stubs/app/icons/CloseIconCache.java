// SKELETON stand-in for Compose (app.icons.CloseIconCache); members follow.
package app.icons;

public class CloseIconCache {
}
