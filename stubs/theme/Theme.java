// SKELETON stand-in for Compose (theme.Theme); members follow.
package theme;

public class Theme {
}
