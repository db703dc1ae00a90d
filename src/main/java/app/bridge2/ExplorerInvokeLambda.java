package app.bridge2;

import app.bridge.HexFormatter;
import app.core.Unit;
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
public final class ExplorerInvokeLambda implements BiMapper {
    public final ImportViewModel viewModel;
    public final String startPath;
    public final FileManagerState browserState;
    public final Mapper onOpen;
    public final TriMapper onNavigate;
    public final Thunk onBack;
    public final Thunk onRefresh;
    public final Thunk onClose;
    public final BiMapper onSelect;
    public final ActionInvoker pathState;
    public final Mapper onPick;
    public final Mapper onCopy;
    public final Mapper onDelete;
    public final MainActions fileSource;
    public final ActionInvoker loadingState;
    public final ActionInvoker errorState;
    public final ActionInvoker selectionState;
    public final ActionInvoker sortState;
    public final ActionInvoker filterState;
    public final TriMapper onResult;
    public final ActionInvoker titleState;
    public final ActionHandler fileWriter;
    public final MainActions fileReader;
    public final ActionHandler fileDeleter;
    public final ActivityFinisher flagState;
    public final ActionInvoker countState;
    public final BiMapper onReload;
    public final Mapper onSearch;
    public final Mapper onFilter;
    public final Mapper onRename;
    public final Mapper onMove;
    public final Mapper onShare;
    public final ActivityFinisher visibleState;
    public final ActionInvoker itemsState;
    public final HexFormatter navigator;
    public final ActionInvoker cursorState;

    /**
     * The parameter order mirrors InstallerScreen. Many parameters share a type (ActionInvoker,
     * Mapper, Thunk, BiMapper, MainActions), so a swapped pair still compiles but wires the wrong
     * state or callback.
     */
    public ExplorerInvokeLambda(ImportViewModel viewModel, String startPath, FileManagerState browserState, Mapper onOpen, TriMapper onNavigate, Thunk onBack, Thunk onRefresh, Thunk onClose, BiMapper onSelect, ActionInvoker pathState, Mapper onPick, Mapper onCopy, Mapper onDelete, MainActions fileSource, ActionInvoker loadingState, ActionInvoker errorState, ActionInvoker selectionState, ActionInvoker sortState, ActionInvoker filterState, TriMapper onResult, ActionInvoker titleState, ActionHandler fileWriter, MainActions fileReader, ActionHandler fileDeleter, ActivityFinisher flagState, ActionInvoker countState, BiMapper onReload, Mapper onSearch, Mapper onFilter, Mapper onRename, Mapper onMove, Mapper onShare, ActivityFinisher visibleState, ActionInvoker itemsState, HexFormatter navigator, ActionInvoker cursorState, int changedFlags) {
        this.viewModel = viewModel;
        this.startPath = startPath;
        this.browserState = browserState;
        this.onOpen = onOpen;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.pathState = pathState;
        this.onPick = onPick;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.fileSource = fileSource;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.onResult = onResult;
        this.titleState = titleState;
        this.fileWriter = fileWriter;
        this.fileReader = fileReader;
        this.fileDeleter = fileDeleter;
        this.flagState = flagState;
        this.countState = countState;
        this.onReload = onReload;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onShare = onShare;
        this.visibleState = visibleState;
        this.itemsState = itemsState;
        this.navigator = navigator;
        this.cursorState = cursorState;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer $composer;
        ActivityFinisher voidCallback;
        ActionInvoker actionInvoker;
        int $changed;
        // obj is the Composer, and obj2 is ignored.
        $composer = (Composer) obj;
        voidCallback = this.visibleState;
        actionInvoker = this.cursorState;
        // $changed is computed on every call here rather than read from a field.
        $changed = ComposerUtils.changedFlags(1);
        // Arguments go in constructor order, followed by the Composer and the mask. Keep this list
        // aligned with the constructor when either side changes.
        InstallerUtilsKt.InstallerScreen(this.viewModel, this.startPath, this.browserState, this.onOpen, this.onNavigate, this.onBack, this.onRefresh, this.onClose, this.onSelect, this.pathState, this.onPick, this.onCopy, this.onDelete, this.fileSource, this.loadingState, this.errorState, this.selectionState, this.sortState, this.filterState, this.onResult, this.titleState, this.fileWriter, this.fileReader, this.fileDeleter, this.flagState, this.countState, this.onReload, this.onSearch, this.onFilter, this.onRename, this.onMove, this.onShare, voidCallback, this.itemsState, this.navigator, actionInvoker, $composer, $changed);
        return Unit.INSTANCE;
    }
}
