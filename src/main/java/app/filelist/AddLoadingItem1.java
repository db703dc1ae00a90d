/*
 * Coroutine body that appends the shared FileListItem.sLoading entry to a list given at
 * construction and returns the Boolean result of List.add. invoke makes a fresh copy bound to the
 * passed continuation and runs invokeSuspend straight away, so the append happens inside the call.
 */
package app.filelist;

import coroutines.CoroutineBlock;

import io.xapk.installer.filepicker.FileListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddLoadingItem1 extends CoroutineBlock implements Function2 {
    /**
     * create passes this same list object to every copy, so every run appends to it.
     */
    public final List items;

    public AddLoadingItem1(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AddLoadingItem1) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AddLoadingItem1(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs without suspending; the incoming result object is not read.
        return Boolean.valueOf(this.items.add(FileListItem.sLoading));
    }
}
