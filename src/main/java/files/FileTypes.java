package files;

/**
 * app.files.FileTypes under the name the picker's rows use.
 */
public class FileTypes extends app.files.FileTypes {
}
