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

import app.actions.ContextLambda;
import app.activity.ActivityTriLambda;
import app.bridge.HexFormatter;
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
import app.installer3.VoidCallback;
import screens.InstallCallback;
import app.state.PickerColorsSetter;
import app.download.AppUtils;
import app.theme.AppThemeKt;

import c0.u_2;

import io.xapk.installer.MainActivity;

/**
 * Composable bodies chosen by kind. Kind 0 draws the installer screen and its dialogs, kind 1
 * wraps kind 0 in the app theme, and kind 2 reads the picker properties held in content.
 */
public final class InstallerScreen implements p3.e_2 {
    public final int kind;
    public final Object content;

    public InstallerScreen(MainActivity activity, int kind) {
        this.kind = kind;
        this.content = activity;
    }

    /**
     * Only sm is stored as content, and kind 2 reads it as a state of FilePickerProperties.
     */
    public InstallerScreen(String label, String okButton,
     u_2 files, ItemColors colors, p3.a_2 ok,
      p3.c_2 onFileClicked, X_2 sm) {
        this.kind = 2;
        this.content = sm;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        Q_2 empty = R.l_2.a;
        b3.n_2 unit = b3.n_2.a;
        switch (this.kind) {
            case 0 :
                {
                    R.p_2 composer = (R.p_2) p0;
                    // When the low two bits of the flags equal 2 and A() holds, only O() runs and
                    // nothing below is emitted. Every kind uses the same test.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.A()) {
                        composer.O();
                    } else {
                        e0.p_2 paddedModifier = e0.a_2.b(androidx.compose.foundation.layout.c_2.c, new m0_2(3, 0));
                        H_2 measurePolicy = B.o_2.e(e0.b_2.d, false);
                        int hashCode2 = composer.P;
                        h0_2 localMap = composer.m();
                        e0.p_2 accelerateAnimationSpec = e0.a_2.d(composer, paddedModifier);
                        D0.n_2 nodeFactory = D0.i_2.b;
                        // Keep this setup sequence in this order and ahead of the content below.
                        // The branch ends with q(true) after all the children.
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        R.d_2.R(composer, measurePolicy, D0.i_2.e);
                        R.d_2.R(composer, localMap, D0.i_2.d);
                        D0.h_2 setHash = D0.i_2.f;
                        // hashCode2 is written on the first pass (O set) or when the stored value
                        // no longer equals it.
                        if (composer.O || !q3.k_2.a(composer.J(), hashCode2)) {
                            E_2.n(hashCode2, composer, hashCode2, setHash);
                        }
                        R.d_2.R(composer, accelerateAnimationSpec, D0.i_2.c);
                        MainActivity activity = (MainActivity) this.content;
                        // Both states are read before the try, so the dialogs below still see them
                        // when the main content throws.
                        I0_2 errorState = R3.m_2.N(activity.getViewModel().copyRequest, composer);
                        I0_2 selectionState = R3.m_2.N(activity.getViewModel().selectionVisible, composer);
                        // Each T(...) call here is closed by a matching q(false). These two close
                        // at the pair just after the slot read.
                        composer.T(1036381965);
                        composer.T(-1774481792);
                        Object stateSlot = composer.J();
                        // The FileManagerState is created once and reused on every later pass. Its
                        // identity therefore stays stable as a key for the handlers below.
                        if (stateSlot == empty) {
                            stateSlot = new FileManagerState();
                            composer.d0(stateSlot);
                        }
                        FileManagerState mainActions1 = (FileManagerState) stateSlot;
                        composer.q(false);
                        composer.q(false);
                        Object result;

                        // failures of the main content are reported instead of being rethrown
                        try {
                            ImportViewModel viewModel = activity.getViewModel();
                            InstallerCallbacks apkFile = activity.callbacks;
                            BiActionLambda fileAction = apkFile.fileAction;
                            ActionInvoker openAction = apkFile.openAction;
                            ActionHandler pickApkMapper = activity.firstActionHandler;
                            ActionHandler pickXapkMapper = activity.secondActionHandler;
                            ActionHandler pickLibsMapper = activity.thirdActionHandler;
                            MainActions removeFiles = activity.firstMainActions;
                            ActionInvoker deleteFiles = apkFile.deleteFiles;
                            ActionInvoker shareApk = apkFile.shareApk;
                            ActionInvoker shareFiles = apkFile.shareFiles;
                            ActionInvoker selectApk = apkFile.selectApk;
                            ActionInvoker shareXapk = apkFile.shareXapk;
                            ActionInvoker selectFile = apkFile.selectFile;
                            ActionHandler askShizuku = activity.fourthActionHandler;
                            MainActions checkInstall = activity.secondMainActions;
                            ActionHandler openInstallSettings = activity.fifthActionHandler;
                            VoidCallback pickAndImport = apkFile.pickAndImport;
                            ActionInvoker selectFiles = apkFile.selectFiles;
                            ActionInvoker qr = apkFile.qr;
                            HexFormatter formatter = apkFile.formatter;
                            ActionInvoker handleXapk = apkFile.handleXapk;
                            // Every handler below follows one pattern. The stored value is reused
                            // unless a key check reports a change or the slot still holds the
                            // empty marker; otherwise a new value is built and stored.
                            composer.T(1891152459);
                            boolean stateChanged = composer.f(mainActions1);
                            Object mapFlow = composer.J();
                            if (stateChanged || mapFlow == empty) {
                                mapFlow = new PickerColorsSetter(3, mainActions1);
                                composer.d0(mapFlow);
                            }

                            p3.c_2 mainActions = (p3.c_2) mapFlow;
                            composer.q(false);
                            composer.T(1891162405);
                            // The non-short-circuit | makes both key checks run on every pass. ||
                            // would skip the second call whenever the first is true, which changes
                            // the sequence of calls between passes.
                            boolean setModel = composer.f(mainActions1) | composer.h(activity);
                            Object fileRepository = composer.J();
                            if (setModel || fileRepository == empty) {
                                fileRepository = new DirectoryLoader(mainActions1, activity);
                                composer.d0(fileRepository);
                            }

                            p3.f_2 triMapper = (p3.f_2) fileRepository;
                            composer.q(false);
                            composer.T(1891217738);
                            boolean main = composer.h(activity);
                            Object mainActionsSlot = composer.J();
                            if (main || mainActionsSlot == empty) {
                                // MainActions, ActionHandler and ActivityTriLambda instances
                                // differ only by kind. The number picks the behaviour, so reusing
                                // a class with another kind gives a different handler.
                                mainActionsSlot = new MainActions(activity, 2);
                                composer.d0(mainActionsSlot);
                            }

                            p3.a_2 mainActions2 = (p3.a_2) mainActionsSlot;
                            composer.q(false);
                            composer.T(1891221838);
                            boolean mainActions3 = composer.h(activity);
                            Object mainActions4 = composer.J();
                            if (mainActions3 || mainActions4 == empty) {
                                mainActions4 = new MainActions(activity, 3);
                                composer.d0(mainActions4);
                            }

                            p3.a_2 scanFilesAndSortThunk = (p3.a_2) mainActions4;
                            composer.q(false);
                            composer.T(1891219724);
                            boolean mainActions5 = composer.h(activity);
                            Object mainActions6 = composer.J();
                            if (mainActions5 || mainActions6 == empty) {
                                mainActions6 = new MainActions(activity, 4);
                                composer.d0(mainActions6);
                            }

                            p3.a_2 mainActions7 = (p3.a_2) mainActions6;
                            composer.q(false);
                            composer.T(1891249606);
                            boolean mainActions8 = composer.h(activity);
                            Object mainActions9 = composer.J();
                            if (mainActions8 || mainActions9 == empty) {
                                mainActions9 = new ActivityTriLambda(activity, 1);
                                composer.d0(mainActions9);
                            }

                            p3.f_2 triMapper2 = (p3.f_2) mainActions9;
                            composer.q(false);
                            composer.T(1891268552);
                            boolean mainActivityCallback = composer.h(activity);
                            Object mainActivityCallback2 = composer.J();
                            if (mainActivityCallback || mainActivityCallback2 == empty) {
                                mainActivityCallback2 = new MainActivityCallback(activity, 0);
                                composer.d0(mainActivityCallback2);
                            }

                            p3.e_2 mainActivityCallback3 = (p3.e_2) mainActivityCallback2;
                            composer.q(false);
                            composer.T(1891274866);
                            boolean mv = composer.h(activity);
                            Object actionHandler = composer.J();
                            if (mv || actionHandler == empty) {
                                actionHandler = new ActionHandler(activity, 5);
                                composer.d0(actionHandler);
                            }

                            p3.c_2 actionHandler2 = (p3.c_2) actionHandler;
                            composer.q(false);
                            composer.T(1891279263);
                            boolean importCoroutine = composer.h(activity);
                            Object importCoroutine2 = composer.J();
                            if (importCoroutine || importCoroutine2 == empty) {
                                importCoroutine2 = new ActionHandler(activity, 6);
                                composer.d0(importCoroutine2);
                            }

                            p3.c_2 actionHandler3 = (p3.c_2) importCoroutine2;
                            composer.q(false);
                            composer.T(1891284114);
                            boolean bridgeLambda = composer.h(activity) | composer.f(mainActions1);
                            Object bridge = composer.J();
                            if (bridgeLambda || bridge == empty) {
                                bridge = new BridgeLambda(activity, 4, mainActions1);
                                composer.d0(bridge);
                            }

                            p3.c_2 bridgeLambda2 = (p3.c_2) bridge;
                            composer.q(false);
                            composer.T(1891290083);
                            boolean handlerChanged = composer.h(activity);
                            Object handlerSlot = composer.J();
                            if (handlerChanged || handlerSlot == empty) {
                                handlerSlot = new ActionHandler(activity, 7);
                                composer.d0(handlerSlot);
                            }

                            p3.c_2 actionHandler4 = (p3.c_2) handlerSlot;
                            composer.q(false);
                            composer.T(1891301963);
                            boolean thunk = composer.h(activity);
                            Object thunk2 = composer.J();
                            if (thunk || thunk2 == empty) {
                                thunk2 = new ActionHandler(activity, 8);
                                composer.d0(thunk2);
                            }

                            p3.c_2 actionHandler5 = (p3.c_2) thunk2;
                            composer.q(false);
                            // Arguments are positional and many share a type, so a swapped pair
                            // still compiles. Match each argument to its parameter when editing.
                            InstallerUtilsKt.InstallerScreen(viewModel, null, mainActions1, mainActions, triMapper,
                                    mainActions2, scanFilesAndSortThunk, mainActions7, fileAction, openAction,
                                    pickApkMapper, pickXapkMapper, pickLibsMapper, removeFiles, deleteFiles, shareApk,
                                    shareFiles, selectApk, shareXapk, triMapper2, selectFile, askShizuku, checkInstall,
                                    openInstallSettings, pickAndImport, selectFiles, mainActivityCallback3,
                                    actionHandler2, actionHandler3, bridgeLambda2, actionHandler4, actionHandler5,
                                    pickAndImport, qr, formatter, handleXapk, composer, 0);
                            result = unit;
                        } catch (Throwable e) {
                            // Catching Throwable also catches Errors. The result is either unit or
                            // the wrapped failure.
                            result = v0.c_2.v(e);
                        }
                        Throwable error = b3.j.a(result);

                        // Logging is the only reaction, and the screen continues on to the
                        // dialogs.
                        if (error != null) {
                            AppUtils.logError(error);
                        }

                        // The copy dialog shows only while copyRequest holds a non-null value. Its
                        // e field supplies the message text.
                        b3.g_2 value = (b3.g_2) errorState.getValue();
                        // This group closes at the q(false) after the if, so it runs whether or
                        // not the dialog appears. Keep that call outside the branch.
                        composer.T(219435633);
                        if (value != null) {
                            Context createErrorDialog = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            String pinnedHovering = InstallerUtilsKt.stringResource(StringResourceIds.installer_copy_file_to_download, composer);
                            String message = (String) value.e;
                            String cancelLabel = InstallerUtilsKt.stringResource(StringResourceIds.cancel, composer);
                            composer.T(1891343770);
                            boolean cancelChanged = composer.h(activity);
                            Object cancelSlot = composer.J();
                            if (cancelChanged || cancelSlot == empty) {
                                cancelSlot = new MainActions(activity, 5);
                                composer.d0(cancelSlot);
                            }

                            p3.a_2 onCancel = (p3.a_2) cancelSlot;
                            composer.q(false);
                            String saveLabel = InstallerUtilsKt.stringResource(StringResourceIds.save, composer);
                            composer.T(1891352271);
                            // The save handler captures the context, activity and request, so a
                            // change in any of them rebuilds it.
                            boolean saveChanged = composer.h(createErrorDialog) | composer.h(activity) | composer.h(value);
                            Object saveSlot = composer.J();
                            if (saveChanged || saveSlot == empty) {
                                saveSlot = new ActionLambda(createErrorDialog, activity, value);
                                composer.d0(saveSlot);
                            }

                            p3.c_2 onSave = (p3.c_2) saveSlot;
                            composer.q(false);

                            composer.T(1891387762);
                            boolean dismissChanged = composer.h(activity);
                            Object dismissSlot = composer.J();
                            if (dismissChanged || dismissSlot == empty) {
                                dismissSlot = new MainActions(activity, 6);
                                composer.d0(dismissSlot);
                            }

                            p3.a_2 onDismiss = (p3.a_2) dismissSlot;
                            composer.q(false);
                            InstallerUtilsKt.ConfirmDialog(pinnedHovering, message, null, cancelLabel, onCancel, saveLabel, onSave, onDismiss, composer, 0);
                        }

                        composer.q(false);
                        // This group is closed by the q(false) after this block. Keep that call
                        // outside the branches.
                        composer.T(219496415);
                        // The selection dialog needs selectionVisible equal to TRUE and a non-null
                        // cacheEntry. Without a cacheEntry nothing is shown.
                        if (q3.k_2.a((Boolean) selectionState.getValue(), Boolean.TRUE)) {
                            CacheEntry cacheEntry = activity.getViewModel().cacheEntry;
                            if (cacheEntry != null) {
                                Context selectionSubfiles = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                                ImportViewModel setStorageDirectory = activity.getViewModel();
                                composer.T(1891405443);
                                boolean setStartPath = composer.h(activity);
                                Object activityCallback = composer.J();
                                if (setStartPath || activityCallback == empty) {
                                    // Kind 1 of MainActivityCallback updates selectedPaths, the
                                    // same map that is passed to the dialog below.
                                    activityCallback = new MainActivityCallback(activity, 1);
                                    composer.d0(activityCallback);
                                }

                                p3.e_2 mainActivityCallback2 = (p3.e_2) activityCallback;
                                composer.q(false);

                                String fileRow = InstallerUtilsKt.stringResource(StringResourceIds.cancel, composer);
                                composer.T(1891414593);
                                boolean selectPath = composer.h(activity);
                                Object setTargetPath = composer.J();
                                if (selectPath || setTargetPath == empty) {
                                    setTargetPath = new MainActions(activity, 7);
                                    composer.d0(setTargetPath);
                                }

                                p3.a_2 startPath = (p3.a_2) setTargetPath;
                                composer.q(false);
                                String targetPath = InstallerUtilsKt.stringResource(StringResourceIds.confirm, composer);
                                composer.T(1891424951);
                                boolean openSettings = composer.h(activity) | composer.h(selectionSubfiles);
                                Object targetPath2 = composer.J();
                                if (openSettings || targetPath2 == empty) {
                                    targetPath2 = new ContextLambda(activity, 5, selectionSubfiles);
                                    composer.d0(targetPath2);
                                }

                                p3.a_2 onSaveClick2 = (p3.a_2) targetPath2;
                                composer.q(false);
                                composer.T(1891439777);
                                boolean openMaterialYou = composer.h(activity);
                                Object targetPathState = composer.J();
                                if (openMaterialYou || targetPathState == empty) {
                                    targetPathState = new MainActions(activity, 8);
                                    composer.d0(targetPathState);
                                }

                                p3.a_2 dismissOnSave = (p3.a_2) targetPathState;
                                composer.q(false);
                                InstallCallback.formContent(mainActions1, cacheEntry, setStorageDirectory.selectedPaths, mainActivityCallback2, fileRow, startPath, targetPath, onSaveClick2, dismissOnSave, composer, 64);
                            }

                        }

                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    R.p_2 composer = (R.p_2) p0;
                    if ((((Number) p1).intValue() & 3) != 2 || !composer.A()) {
                        // Kind 1 is the entry point. It applies the theme around a kind 0 instance
                        // built with the same activity.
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
                        // content is read here as the sm state. The MainActivity casts in kinds 0
                        // and 1 need an instance built with the activity constructor.
                        I0_2 filePrefs = (X_2) this.content;
                        ((FilePickerProperties) filePrefs.getValue()).getClass();
                        ((FilePickerProperties) filePrefs.getValue()).getClass();
                    }
                    return unit;
                }
        }
    }
}
