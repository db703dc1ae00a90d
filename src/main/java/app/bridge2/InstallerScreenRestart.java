/*
 * Captures the full set of InstallerScreen arguments once, in the constructor, and replays them on
 * every apply call. apply takes the Composer from its first argument and asks
 * ComposerUtils.changedFlags(1) for a flags value. It then passes the stored fields plus those two
 * to InstallerUtilsKt.InstallerScreen and returns Unit.INSTANCE. The fields are the only state,
 * and they are set before any apply can run, so every call forwards the same references. The
 * objects behind those references, such as the FileManagerState, can still change between calls
 * through their own setters.
 */
package app.bridge2;

import app.bridge.PreloadWebView;
import kotlin.Unit;
import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.Thunk;
import app.functional.TriMapper;
import app.importer.ImportViewModel;
import app.installer.ui2.ActionHandler;
import app.installer.ui2.MainActions;
import app.installer2.InstallerUtilsKt;
import app.installer3.ActionInvoker;
import app.installer3.ActivityFinisher;
import app.state.Composer;
import app.state.ComposerUtils;

/**
 * Holds every argument InstallerScreen needs, so the screen can run as a composable body given
 * only a Composer. The fields are final and are only read.
 */
public final class InstallerScreenRestart implements BiMapper {
    public final ImportViewModel viewModel;
    public final String title;
    /**
     * Held by reference. Changes made to this FileManagerState elsewhere, such as PickerPathAction
     * setting its picker properties, loading flag and permission flag, reach InstallerScreen on
     * the next apply with no update to this field.
     */
    public final FileManagerState state;
    public final Mapper updatePickerColors;
    public final TriMapper updateProperties;
    public final Thunk events;
    public final Thunk parseState;
    public final Thunk statusState;
    public final BiMapper onMessage;
    public final ActionInvoker tryToWriteToClipboard;
    public final Mapper launchCallback;
    public final Mapper contextCallback;
    public final Mapper extraContextCallback;
    public final MainActions tryGotoSettings;
    public final ActionInvoker tryToOpenUrl;
    public final ActionInvoker tryToOpenApp;
    public final ActionInvoker tryToUninstallApp;
    public final ActionInvoker tryToDownload;
    public final ActionInvoker tryQueryDownloadState;
    public final TriMapper downloadFailed;
    public final ActionInvoker tryFileExists;
    public final ActionHandler tryInstallFile;
    public final MainActions tryToRequestShizukuPermission;
    public final ActionHandler tryToDeleteFile;
    public final ActivityFinisher tryToExitApp;
    public final ActionInvoker tryToViewUrl;
    public final BiMapper tryToHandleActionViewUri;
    public final Mapper tryToInstallConfirm;
    public final Mapper tryToBackup;
    public final Mapper tryToListDir;
    public final Mapper tryToStartParseAppIcon;
    public final Mapper tryToGetMeta;
    public final ActivityFinisher tryToFinish;
    public final ActionInvoker tryToOpenWebView;
    public final PreloadWebView tryToPreloadWebView;
    public final ActionInvoker tryToOpenWithBrowser;

    /**
     * The parameter order mirrors InstallerScreen. Many parameters share a type (ActionInvoker,
     * Mapper, Thunk, BiMapper, MainActions), so a swapped pair still compiles but wires the wrong
     * state or callback.
     */
    public InstallerScreenRestart(ImportViewModel viewModel, String title, FileManagerState state, Mapper updatePickerColors, TriMapper updateProperties, Thunk events, Thunk parseState, Thunk statusState, BiMapper onMessage, ActionInvoker tryToWriteToClipboard, Mapper launchCallback, Mapper contextCallback, Mapper extraContextCallback, MainActions tryGotoSettings, ActionInvoker tryToOpenUrl, ActionInvoker tryToOpenApp, ActionInvoker tryToUninstallApp, ActionInvoker tryToDownload, ActionInvoker tryQueryDownloadState, TriMapper downloadFailed, ActionInvoker tryFileExists, ActionHandler tryInstallFile, MainActions tryToRequestShizukuPermission, ActionHandler tryToDeleteFile, ActivityFinisher tryToExitApp, ActionInvoker tryToViewUrl, BiMapper tryToHandleActionViewUri, Mapper tryToInstallConfirm, Mapper tryToBackup, Mapper tryToListDir, Mapper tryToStartParseAppIcon, Mapper tryToGetMeta, ActivityFinisher tryToFinish, ActionInvoker tryToOpenWebView, PreloadWebView tryToPreloadWebView, ActionInvoker tryToOpenWithBrowser, int changed) {
        // Stores each argument in the field of the same name, one assignment for each of the 36
        // fields. Nothing is checked for null, so a null argument is passed unchanged to
        // InstallerScreen on every later apply.
        this.viewModel = viewModel;
        this.title = title;
        this.state = state;
        this.updatePickerColors = updatePickerColors;
        this.updateProperties = updateProperties;
        this.events = events;
        this.parseState = parseState;
        this.statusState = statusState;
        this.onMessage = onMessage;
        this.tryToWriteToClipboard = tryToWriteToClipboard;
        this.launchCallback = launchCallback;
        this.contextCallback = contextCallback;
        this.extraContextCallback = extraContextCallback;
        this.tryGotoSettings = tryGotoSettings;
        this.tryToOpenUrl = tryToOpenUrl;
        this.tryToOpenApp = tryToOpenApp;
        this.tryToUninstallApp = tryToUninstallApp;
        this.tryToDownload = tryToDownload;
        this.tryQueryDownloadState = tryQueryDownloadState;
        this.downloadFailed = downloadFailed;
        this.tryFileExists = tryFileExists;
        this.tryInstallFile = tryInstallFile;
        this.tryToRequestShizukuPermission = tryToRequestShizukuPermission;
        this.tryToDeleteFile = tryToDeleteFile;
        this.tryToExitApp = tryToExitApp;
        this.tryToViewUrl = tryToViewUrl;
        this.tryToHandleActionViewUri = tryToHandleActionViewUri;
        this.tryToInstallConfirm = tryToInstallConfirm;
        this.tryToBackup = tryToBackup;
        this.tryToListDir = tryToListDir;
        this.tryToStartParseAppIcon = tryToStartParseAppIcon;
        this.tryToGetMeta = tryToGetMeta;
        this.tryToFinish = tryToFinish;
        this.tryToOpenWebView = tryToOpenWebView;
        this.tryToPreloadWebView = tryToPreloadWebView;
        this.tryToOpenWithBrowser = tryToOpenWithBrowser;
    }

    /**
     * Can run any number of times after construction. The stored references never change between
     * runs, so each run differs only in the Composer it is given and the flags value fetched at
     * that moment.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        // $composer is set by casting obj just below. An obj of any other type throws
        // ClassCastException there, before InstallerScreen is reached.
        Composer $composer;
        ActivityFinisher tryToFinish;
        ActionInvoker tryToOpenWithBrowser;
        int $changed;
        // obj is the Composer, and obj2 is ignored.
        $composer = (Composer) obj;
        // Because the fields are final, these locals hold exactly what this.tryToFinish and
        // this.tryToOpenWithBrowser hold. They are the only two arguments read into locals before
        // the call, and every other argument is read straight from its field.
        tryToFinish = this.tryToFinish;
        tryToOpenWithBrowser = this.tryToOpenWithBrowser;
        // $changed is computed on every call here rather than read from a field.
        $changed = ComposerUtils.changedFlags(1);
        // Arguments go in constructor order, followed by the Composer and the mask. Keep this list
        // aligned with the constructor when either side changes.
        InstallerUtilsKt.InstallerScreen(this.viewModel, this.title, this.state, this.updatePickerColors, this.updateProperties, this.events, this.parseState, this.statusState, this.onMessage, this.tryToWriteToClipboard, this.launchCallback, this.contextCallback, this.extraContextCallback, this.tryGotoSettings, this.tryToOpenUrl, this.tryToOpenApp, this.tryToUninstallApp, this.tryToDownload, this.tryQueryDownloadState, this.downloadFailed, this.tryFileExists, this.tryInstallFile, this.tryToRequestShizukuPermission, this.tryToDeleteFile, this.tryToExitApp, this.tryToViewUrl, this.tryToHandleActionViewUri, this.tryToInstallConfirm, this.tryToBackup, this.tryToListDir, this.tryToStartParseAppIcon, this.tryToGetMeta, tryToFinish, this.tryToOpenWebView, this.tryToPreloadWebView, tryToOpenWithBrowser, $composer, $changed);
        // Whatever InstallerScreen does, apply always returns Unit.INSTANCE, so callers get no
        // value back, only the effects of running the screen with the given Composer.
        return Unit.INSTANCE;
    }
}
