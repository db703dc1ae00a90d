/*
 * Coroutine body that adds FileListItem.sLoading to a captured list and hands back List.add's
 * Boolean result. invoke first calls create to get a copy tied to the given continuation, then
 * calls invokeSuspend on that copy at once.
 */
package app.filelist;

import coroutines.CoroutineBlock;

import io.xapk.installer.filepicker.FileListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddLoadingItem2 extends CoroutineBlock implements Function2 {
    /**
     * Shared with the creator and with each copy made by create; appends land in this one list.
     */
    public final List items;

    public AddLoadingItem2(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AddLoadingItem2) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AddLoadingItem2(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Completes in one step with no suspension; the argument is not used.
        return Boolean.valueOf(this.items.add(FileListItem.sLoading));
    }
}
