package app.bridge;

/**
 * The methods of the page's "Android" interface that InstallerBridge adds to WebBridgeBase: the
 * file picker, permissions, settings, Shizuku, install, backup, page config and the embedded page.
 */
public interface WebBridgeApi {
    void install();

    void install(String json);

    void backup(String json);

    boolean checkInstallPermission();

    boolean checkNotifyPermission();

    boolean checkPathPermission(String path);

    int checkShizukuState();

    boolean checkStoragePermission();

    void cleanRef(int i);

    void closeFilePicker();

    void config(String json);

    boolean deleteFile(String json);

    void exitApp();

    String getProp();

    void gotoSettings();

    void handleActionViewUri(int i);

    void installConfirm(int i);

    void installFile(String json);

    void installRef(int i);

    String listDir(String json);

    void openAppDetailSettings();

    void reloadEmbed();

    void requestInstallPermission();

    void requestNotifyPermission();

    void requestShizukuAuth();

    void requestStoragePermission();

    void requestUriPermission(String uri);

    boolean shizukuNotSupported();

    void showPickerDialog(String json);

    boolean updateEmbed(String json);
}
