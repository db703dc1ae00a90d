/*
 * Holds integer identifiers for drawable icons, each kept in a public static field that is not
 * final.
 */
package app.installer.ui2;

public abstract class DrawableResources {
    public static int ic_apk_file = 2131230807;
    public static int ic_arrow_back = 2131230808;
    public static int ic_file = 2131230816;
    public static int ic_file_source = 2131230817;
    public static int ic_folder = 2131230818;
    public static int ic_launcher = 2131230819;
    public static int ic_sort = 2131230820;
    public static int ic_zip_file = 2131230821;
}
