/*
 * Coroutine body whose only effect is adding FileListItem.sLoading to the list it was built with,
 * returning List.add's Boolean result. invoke goes through create to get a copy for the given
 * continuation, then runs that copy's invokeSuspend directly.
 */
package app.filelist;

import coroutines.CoroutineBlock;

import io.xapk.installer.filepicker.FileListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddLoadingItem3 extends CoroutineBlock implements Function2 {
    /**
     * The same list instance is handed to every copy create builds.
     */
    public final List items;

    public AddLoadingItem3(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AddLoadingItem3) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AddLoadingItem3(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Finishes in a single step; the passed-in object is ignored.
        return Boolean.valueOf(this.items.add(FileListItem.sLoading));
    }
}
