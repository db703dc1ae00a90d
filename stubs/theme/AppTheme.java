// SKELETON stand-in for Compose (theme.AppTheme); members follow.
package theme;

public class AppTheme {
}
