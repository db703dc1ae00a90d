package filetypes;

/**
 * app.files.FileTypes under the name the archive readers use.
 */
public class FileTypes extends app.files.FileTypes {
}
