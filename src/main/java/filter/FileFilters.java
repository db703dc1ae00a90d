package filter;

/**
 * app.files.FileTypes under the name the folder import uses (isApk, isBundle).
 */
public class FileFilters extends app.files.FileTypes {
}
