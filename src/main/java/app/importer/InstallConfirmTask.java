package app.importer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The page's installConfirm(hashCode) for a parsed package: when the hash is the one the import
 * published (ImportViewModel.confirmations), it is marked confirmed and the selection dialog opens
 * on the install plan; without a plan the resolved items are installed as they are.
 */
public final class InstallConfirmTask extends h3.i_2 implements Function2<Object, Object, Object> {
    public final ImportViewModel viewModel;
    public final int uriHash;

    public InstallConfirmTask(ImportViewModel viewModel, int uriHash, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uriHash = uriHash;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InstallConfirmTask task = (InstallConfirmTask) m((Continuation) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new InstallConfirmTask(this.viewModel, this.uriHash, continuation);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        ImportViewModel model = this.viewModel;
        Integer key = Integer.valueOf(this.uriHash);
        if (!model.confirmations.containsKey(key)) {
            return kotlin.Unit.INSTANCE;
        }
        model.confirmations.put(key, Boolean.TRUE);
        if (model.cacheEntry != null) {
            importer.BaseImportViewModel.setValue(model.selectionVisible, Boolean.TRUE);
        } else {
            model.installSelected();
        }
        return kotlin.Unit.INSTANCE;
    }
}
