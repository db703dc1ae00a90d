/*
 * Builds the installer's Compose content for MainActivity as a Function2 that takes a composer and
 * an int flag, and chooses the branch by kind. Kind 1 passes a new kind-0 instance into appTheme.
 * Kind 0 sets up the layout node and keeps one FileManagerState for the life of its composer slot.
 * It then builds and caches every callback that InstallerUtilsKt.InstallerScreen needs, and
 * finally adds up to two overlays: a copy dialog driven by copyRequest, and a path-selection sheet
 * driven by selectionVisible together with a non-null cacheEntry. Each callback binds the
 * activity, and sometimes pickerState, to a kind number. It is stored in a composer slot and
 * rebuilt only when a key it depends on reports a change.
 */
package app.installer.ui2;

import B.m0_2;

import B0.H_2;

import D0.E_2;

import R.I0_2;
import R.Q_2;
import R.X_2;
import R.h0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.InstallSelectedAction;
import app.activity.DownloadFailedReporter;
import app.bridge.PreloadWebView;
import app.bridge2.ActionLambda;
import app.bridge2.BiActionLambda;
import app.bridge2.BridgeLambda;
import app.bridge2.FileManagerState;
import app.cache.CacheEntry;
import app.filepicker.task.FilePickerProperties;
import app.filepicker.task.ItemColors;
import app.importer.ImportViewModel;
import app.installer2.InstallerUtilsKt;
import app.installer3.ActionInvoker;
import app.installer3.InstallerCallbacks;
import app.installer3.ActivityFinisher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import screens.InstallCallback;
import app.state.PickerColorsSetter;
import app.download.AppUtils;
import app.theme.AppThemeKt;

import c0.u_2;

import io.xapk.installer.MainActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerScreen implements Function2 {
    /**
     * The activity constructor passes its own argument through. The sm constructor always sets 2,
     * which leads invoke to its default branch.
     */
    public final int kind;
    /**
     * Holds a MainActivity for kinds 0 and 1, and the X_2 state for the default branch. invoke
     * casts it to match the kind it is handling.
     */
    public final Object content;

    public InstallerScreen(MainActivity activity, int kind) {
        this.kind = kind;
        this.content = activity;
    }

    public InstallerScreen(String label, String okButton,
     u_2 files, ItemColors colors, Function0 ok,
      Function1 onFileClicked, X_2 sm) {
        // Of the seven arguments, only sm is kept. It becomes content, and kind is fixed at 2.
        this.kind = 2;
        this.content = sm;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each cached slot read below is compared with this value. A match means a new object is
        // built and stored with d0.
        Q_2 empty = R.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0 :
                {
                    R.p_2 composer = (R.p_2) p0;
                    // The skip test runs only when the low two bits of p1 equal 2 and composer.A()
                    // returns true. For example, p1 = 6 gives 6 & 3 = 2 and can skip, while p1 = 3
                    // gives 3 and always composes.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.A()) {
                        composer.O();
                    } else {
                        e0.p_2 paddedModifier = e0.a_2.b(androidx.compose.foundation.layout.c_2.c, new m0_2(3, 0));
                        H_2 measurePolicy = B.o_2.e(e0.b_2.d, false);
                        // The hash is read before the node starts, so the check below compares it
                        // with the stored value.
                        int compositeKeyHash = composer.P;
                        h0_2 localMap = composer.m();
                        e0.p_2 materializedModifier = e0.a_2.d(composer, paddedModifier);
                        D0.n_2 nodeFactory = D0.i_2.b;
                        composer.X();
                        // The flag composer.O chooses between l(nodeFactory) and g0(), and the
                        // same flag forces the hash write further down.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        // The measure policy, the local map, the hash and then the modifier are
                        // each written through their own D0.i_2 setter, in that order, before any
                        // state is read.
                        R.d_2.R(composer, measurePolicy, D0.i_2.e);
                        R.d_2.R(composer, localMap, D0.i_2.d);
                        D0.h_2 setHash = D0.i_2.f;
                        // compositeKeyHash is written on the first pass (O set) or when the stored value
                        // no longer equals it.
                        if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                            E_2.n(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        R.d_2.R(composer, materializedModifier, D0.i_2.c);
                        MainActivity activity = (MainActivity) this.content;
                        // copyRequest and selectionVisible are read into I0_2 holders, and their
                        // getValue() calls below decide whether each overlay appears.
                        I0_2 copyRequestState = R3.m_2.N(activity.getViewModel().copyRequest, composer);
                        I0_2 selectionState = R3.m_2.N(activity.getViewModel().selectionVisible, composer);
                        composer.T(1036381965);
                        composer.T(-1774481792);
                        // This slot has no change key. A FileManagerState is created only when the
                        // slot equals empty, so one instance is kept and shared with the color
                        // setter, DirectoryLoader, listDir and the selection sheet.
                        Object stateSlot = composer.J();
                        if (stateSlot == empty) {
                            stateSlot = new FileManagerState();
                            composer.d0(stateSlot);
                        }
                        // The cast relies on the slot holding only what this block stores, which
                        // is always a FileManagerState.
                        FileManagerState pickerState = (FileManagerState) stateSlot;
                        composer.q(false);
                        composer.q(false);
                        Object result;

                        // failures of the main content are reported instead of being rethrown
                        try {
                            // Each dependency is read fresh from the activity or its callbacks
                            // object on every pass; only the lambdas built below are cached.
                            ImportViewModel viewModel = activity.getViewModel();
                            InstallerCallbacks callbacks = activity.callbacks;
                            BiActionLambda showToast = callbacks.showToast;
                            ActionInvoker writeToClipboard = callbacks.writeToClipboard;
                            ActionHandler openAllFilesAccessSettings = activity.allFilesAccessSettingsOpener;
                            ActionHandler openAppDetailsSettings = activity.appDetailSettingsOpener;
                            ActionHandler openUnknownSourcesSettings = activity.unknownSourcesSettingsOpener;
                            MainActions gotoSettings = activity.settingsOpener;
                            ActionInvoker openUrl = callbacks.openUrl;
                            ActionInvoker openApp = callbacks.openApp;
                            ActionInvoker uninstallApp = callbacks.uninstallApp;
                            ActionInvoker download = callbacks.download;
                            ActionInvoker queryDownloadState = callbacks.queryDownloadState;
                            ActionInvoker fileExists = callbacks.fileExists;
                            ActionHandler installFile = activity.downloadedFileInstaller;
                            MainActions requestShizukuPermission = activity.shizukuPermissionRequester;
                            ActionHandler deleteFile = activity.downloadedFileDeleter;
                            ActivityFinisher finish = callbacks.finish;
                            ActionInvoker viewUrl = callbacks.viewUrl;
                            ActionInvoker openWebView = callbacks.openWebView;
                            PreloadWebView preloadWebView = callbacks.preloadWebView;
                            ActionInvoker openWithBrowser = callbacks.openWithBrowser;
                            composer.T(1891152459);
                            // When f(pickerState) reports a change, a new PickerColorsSetter with
                            // kind 3 is bound to the current picker state.
                            boolean colorsSetterChanged = composer.f(pickerState);
                            Object colorsSetterSlot = composer.J();
                            if (colorsSetterChanged || colorsSetterSlot == empty) {
                                colorsSetterSlot = new PickerColorsSetter(3, pickerState);
                                composer.d0(colorsSetterSlot);
                            }

                            // This is passed on as the one-argument updatePickerColors callback.
                            Function1 updatePickerColors = (Function1) colorsSetterSlot;
                            composer.q(false);
                            composer.T(1891162405);
                            // The non-short-circuit | makes both f(pickerState) and h(activity)
                            // run on every pass, even when the first one already returns true.
                            boolean loaderChanged = composer.f(pickerState) | composer.h(activity);
                            Object loaderSlot = composer.J();
                            if (loaderChanged || loaderSlot == empty) {
                                // DirectoryLoader captures both pickerState and activity, and it
                                // reaches InstallerScreen as a three-argument callback.
                                loaderSlot = new DirectoryLoader(pickerState, activity);
                                composer.d0(loaderSlot);
                            }

                            Function3 updateProperties = (Function3) loaderSlot;
                            composer.q(false);
                            composer.T(1891217738);
                            boolean eventsChanged = composer.h(activity);
                            Object eventsSlot = composer.J();
                            if (eventsChanged || eventsSlot == empty) {
                                // MainActions, ActionHandler and DownloadFailedReporter instances
                                // differ only by kind. The number picks the behaviour, so reusing
                                // a class with another kind gives a different handler.
                                eventsSlot = new MainActions(activity, 2);
                                composer.d0(eventsSlot);
                            }

                            // events, parseState and statusState come from MainActions kinds 2, 3
                            // and 4. Each is a separate no-argument callback with its own slot,
                            // and each depends only on the activity.
                            Function0 events = (Function0) eventsSlot;
                            composer.q(false);
                            composer.T(1891221838);
                            boolean parseStateChanged = composer.h(activity);
                            Object parseStateSlot = composer.J();
                            if (parseStateChanged || parseStateSlot == empty) {
                                parseStateSlot = new MainActions(activity, 3);
                                composer.d0(parseStateSlot);
                            }

                            Function0 parseState = (Function0) parseStateSlot;
                            composer.q(false);
                            composer.T(1891219724);
                            boolean statusStateChanged = composer.h(activity);
                            Object statusStateSlot = composer.J();
                            if (statusStateChanged || statusStateSlot == empty) {
                                statusStateSlot = new MainActions(activity, 4);
                                composer.d0(statusStateSlot);
                            }

                            Function0 statusState = (Function0) statusStateSlot;
                            composer.q(false);
                            composer.T(1891249606);
                            boolean downloadFailedChanged = composer.h(activity);
                            Object downloadFailedSlot = composer.J();
                            if (downloadFailedChanged || downloadFailedSlot == empty) {
                                // The DownloadFailedReporter with kind 1 is cast to Function3, so
                                // the screen calls it with three arguments.
                                downloadFailedSlot = new DownloadFailedReporter(activity, 1);
                                composer.d0(downloadFailedSlot);
                            }

                            Function3 downloadFailed = (Function3) downloadFailedSlot;
                            composer.q(false);
                            composer.T(1891268552);
                            boolean viewUriChanged = composer.h(activity);
                            Object viewUriSlot = composer.J();
                            if (viewUriChanged || viewUriSlot == empty) {
                                // Kind 0 of MainActivityCallback takes an Integer hash and an
                                // Integer state. It acts only when the hash equals Math.abs of the
                                // pending Uri's hashCode. State 1 clears pendingUri, state 2
                                // launches ImportCoroutine, and any other state launches
                                // UriResolveJob.
                                viewUriSlot = new MainActivityCallback(activity, 0);
                                composer.d0(viewUriSlot);
                            }

                            // The screen passes this along as handleActionViewUri, a two-argument
                            // callback.
                            Function2 handleActionViewUri = (Function2) viewUriSlot;
                            composer.q(false);
                            composer.T(1891274866);
                            boolean installConfirmChanged = composer.h(activity);
                            Object installConfirmSlot = composer.J();
                            if (installConfirmChanged || installConfirmSlot == empty) {
                                // ActionHandler kinds 5, 6, 7 and 8 supply the one-argument
                                // installConfirm, backup, startParseAppIcon and getMeta callbacks,
                                // each in its own slot keyed on the activity.
                                installConfirmSlot = new ActionHandler(activity, 5);
                                composer.d0(installConfirmSlot);
                            }

                            Function1 installConfirm = (Function1) installConfirmSlot;
                            composer.q(false);
                            composer.T(1891279263);
                            boolean backupChanged = composer.h(activity);
                            Object backupSlot = composer.J();
                            if (backupChanged || backupSlot == empty) {
                                backupSlot = new ActionHandler(activity, 6);
                                composer.d0(backupSlot);
                            }

                            Function1 backup = (Function1) backupSlot;
                            composer.q(false);
                            composer.T(1891284114);
                            boolean listDirChanged = composer.h(activity) | composer.f(pickerState);
                            Object listDirSlot = composer.J();
                            if (listDirChanged || listDirSlot == empty) {
                                // A new BridgeLambda with kind 4 is built when either the activity
                                // or pickerState reports a change, so listDir always works on the
                                // current picker state.
                                listDirSlot = new BridgeLambda(activity, 4, pickerState);
                                composer.d0(listDirSlot);
                            }

                            Function1 listDir = (Function1) listDirSlot;
                            composer.q(false);
                            composer.T(1891290083);
                            boolean parseAppIconChanged = composer.h(activity);
                            Object parseAppIconSlot = composer.J();
                            if (parseAppIconChanged || parseAppIconSlot == empty) {
                                parseAppIconSlot = new ActionHandler(activity, 7);
                                composer.d0(parseAppIconSlot);
                            }

                            Function1 startParseAppIcon = (Function1) parseAppIconSlot;
                            composer.q(false);
                            composer.T(1891301963);
                            boolean getMetaChanged = composer.h(activity);
                            Object getMetaSlot = composer.J();
                            if (getMetaChanged || getMetaSlot == empty) {
                                getMetaSlot = new ActionHandler(activity, 8);
                                composer.d0(getMetaSlot);
                            }

                            Function1 getMeta = (Function1) getMetaSlot;
                            composer.q(false);
                            // The second argument is null. finish fills two argument positions,
                            // once after deleteFile and again before openWebView, and the flag is
                            // 0.
                            InstallerUtilsKt.InstallerScreen(viewModel, null, pickerState, updatePickerColors, updateProperties,
                                    events, parseState, statusState, showToast, writeToClipboard,
                                    openAllFilesAccessSettings, openAppDetailsSettings, openUnknownSourcesSettings, gotoSettings, openUrl, openApp,
                                    uninstallApp, download, queryDownloadState, downloadFailed, fileExists, installFile, requestShizukuPermission,
                                    deleteFile, finish, viewUrl, handleActionViewUri,
                                    installConfirm, backup, listDir, startParseAppIcon, getMeta,
                                    finish, openWebView, preloadWebView, openWithBrowser, composer, 0);
                            // This is reached only when the whole call above returns normally.
                            result = unit;
                        } catch (Throwable e) {
                            // Every Throwable, Errors included, is wrapped by
                            // ResultKt.createFailure instead of leaving invoke. The dialogs below
                            // are therefore still composed after the main content fails.
                            result = ResultKt.createFailure(e);
                        }
                        // A non-null Throwable taken from result is passed to AppUtils.logError;
                        // otherwise nothing is logged.
                        Throwable error = b3.j.a(result);

                        if (error != null) {
                            AppUtils.logError(error);
                        }

                        // The copy dialog shows only while copyRequest holds a non-null value. Its
                        // second value supplies the message text.
                        Pair value = (Pair) copyRequestState.getValue();
                        // The q(false) after this if block closes this T(219435633), so the pair
                        // of calls runs whether or not a request is pending.
                        composer.T(219435633);
                        if (value != null) {
                            // The Context is read through composer.k only while a request is
                            // showing. It is one of the keys that rebuild onSave.
                            Context dialogContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            String copyTitle = InstallerUtilsKt.stringResource(StringResourceIds.installer_copy_file_to_download, composer);
                            String message = (String) value.getSecond();
                            String cancelLabel = InstallerUtilsKt.stringResource(StringResourceIds.cancel, composer);
                            composer.T(1891343770);
                            boolean cancelChanged = composer.h(activity);
                            Object cancelSlot = composer.J();
                            if (cancelChanged || cancelSlot == empty) {
                                // The cancel and dismiss handlers, MainActions kinds 5 and 6, are
                                // separate cached objects even though both depend only on the
                                // activity.
                                cancelSlot = new MainActions(activity, 5);
                                composer.d0(cancelSlot);
                            }

                            Function0 onCancel = (Function0) cancelSlot;
                            composer.q(false);
                            String saveLabel = InstallerUtilsKt.stringResource(StringResourceIds.save, composer);
                            composer.T(1891352271);
                            // ActionLambda is rebuilt when the dialog Context, the activity or the
                            // Pair itself changes, so saving always acts on the current request.
                            // The | evaluates all three h calls.
                            boolean saveChanged = composer.h(dialogContext) | composer.h(activity) | composer.h(value);
                            Object saveSlot = composer.J();
                            if (saveChanged || saveSlot == empty) {
                                saveSlot = new ActionLambda(dialogContext, activity, value);
                                composer.d0(saveSlot);
                            }

                            Function1 onSave = (Function1) saveSlot;
                            composer.q(false);

                            composer.T(1891387762);
                            boolean dismissChanged = composer.h(activity);
                            Object dismissSlot = composer.J();
                            if (dismissChanged || dismissSlot == empty) {
                                dismissSlot = new MainActions(activity, 6);
                                composer.d0(dismissSlot);
                            }

                            Function0 onDismiss = (Function0) dismissSlot;
                            composer.q(false);
                            // The dialog receives null as its third argument, and flag 0.
                            InstallerUtilsKt.ConfirmDialog(copyTitle, message, null, cancelLabel, onCancel, saveLabel, onSave, onDismiss, composer, 0);
                        }

                        composer.q(false);
                        composer.T(219496415);
                        // Intrinsics.areEqual treats a null selectionVisible as false, so the
                        // sheet needs an explicit TRUE and then a non-null cacheEntry.
                        if (Intrinsics.areEqual((Boolean) selectionState.getValue(), Boolean.TRUE)) {
                            // cacheEntry is read directly from the view model on each pass, not
                            // through a state holder.
                            CacheEntry cacheEntry = activity.getViewModel().cacheEntry;
                            if (cacheEntry != null) {
                                Context selectionContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                                ImportViewModel selectionViewModel = activity.getViewModel();
                                composer.T(1891405443);
                                boolean toggleChanged = composer.h(activity);
                                Object toggleSlot = composer.J();
                                if (toggleChanged || toggleSlot == empty) {
                                    // Kind 1 of MainActivityCallback stores localPath mapped to
                                    // TRUE when an item is selected and removes the key otherwise.
                                    // selectedPaths therefore holds only the paths that are
                                    // selected.
                                    toggleSlot = new MainActivityCallback(activity, 1);
                                    composer.d0(toggleSlot);
                                }

                                Function2 onToggle = (Function2) toggleSlot;
                                composer.q(false);

                                // This reuses the same cancel string as the copy dialog, but with
                                // its own MainActions kind 7 handler.
                                String selectionCancelLabel = InstallerUtilsKt.stringResource(StringResourceIds.cancel, composer);
                                composer.T(1891414593);
                                boolean selectionCancelChanged = composer.h(activity);
                                Object selectionCancelSlot = composer.J();
                                if (selectionCancelChanged || selectionCancelSlot == empty) {
                                    selectionCancelSlot = new MainActions(activity, 7);
                                    composer.d0(selectionCancelSlot);
                                }

                                Function0 onSelectionCancel = (Function0) selectionCancelSlot;
                                composer.q(false);
                                String confirmLabel = InstallerUtilsKt.stringResource(StringResourceIds.confirm, composer);
                                composer.T(1891424951);
                                // InstallSelectedAction captures selectionContext, which is why
                                // that Context is one of the keys that rebuild onConfirm.
                                boolean confirmChanged = composer.h(activity) | composer.h(selectionContext);
                                Object confirmSlot = composer.J();
                                if (confirmChanged || confirmSlot == empty) {
                                    confirmSlot = new InstallSelectedAction(activity, 5, selectionContext);
                                    composer.d0(confirmSlot);
                                }

                                // This is passed to the sheet as its no-argument confirm callback;
                                // kind 8 below handles dismissal.
                                Function0 onConfirm = (Function0) confirmSlot;
                                composer.q(false);
                                composer.T(1891439777);
                                boolean selectionDismissChanged = composer.h(activity);
                                Object selectionDismissSlot = composer.J();
                                if (selectionDismissChanged || selectionDismissSlot == empty) {
                                    selectionDismissSlot = new MainActions(activity, 8);
                                    composer.d0(selectionDismissSlot);
                                }

                                Function0 onSelectionDismiss = (Function0) selectionDismissSlot;
                                composer.q(false);
                                // formContent receives the view model's selectedPaths, the same
                                // map that onToggle writes to, together with the shared
                                // pickerState.
                                InstallCallback.formContent(pickerState, cacheEntry, selectionViewModel.selectedPaths, onToggle, selectionCancelLabel, onSelectionCancel, confirmLabel, onConfirm, onSelectionDismiss, composer, 64);
                            }

                        }

                        // This closes the T(219496415) group on every path, including when the
                        // sheet is not shown. The q(true) after it follows on both paths too.
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    R.p_2 composer = (R.p_2) p0;
                    if ((((Number) p1).intValue() & 3) != 2 || !composer.A()) {
                        // Kind 1 passes a new kind-0 InstallerScreen over the same activity to
                        // appTheme as its content. Its condition is the negation of the skip test
                        // used by kind 0.
                        AppThemeKt.appTheme(false, false, Z.g_2.b(-2040089116, new InstallerScreen((MainActivity) this.content, 0), composer), composer, 384);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.A()) {
                        composer.O();
                    } else {
                        // The default branch requires content to be the X_2 passed to the sm
                        // constructor; each getValue() result is cast to FilePickerProperties.
                        I0_2 propertiesState = (X_2) this.content;
                        ((FilePickerProperties) propertiesState.getValue()).getClass();
                        ((FilePickerProperties) propertiesState.getValue()).getClass();
                    }
                    return unit;
                }
        }
    }
}
