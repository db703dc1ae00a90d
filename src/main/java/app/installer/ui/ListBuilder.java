/*
 * Fills a lazy list scope from a cached entry. A header item always comes first. Only if the
 * entry's minSdk does not exceed the device's SDK level do the info items follow, then one header
 * plus entry items per group, then a pinned section. The state, selection map and toggle handler
 * are shared by every renderer it creates. For example, minSdk 30 on a device at level 29 yields
 * only the header.
 */
package app.installer.ui;

import android.os.Build;

import app.bridge2.FileManagerState;
import app.functional.BiMapper;
import app.functional.Mapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import cache.CacheEntry;
import cache.CacheGroup;
import lambdas.ComposableLambda;
import kotlin.Unit;
import lazylist.ListScope;
import snapshots.ObservableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListBuilder implements Mapper {
    public final CacheEntry uiState;
    public final FileManagerState header;
    public final ObservableMap callbacks;
    public final BiMapper footer;

    public ListBuilder(CacheEntry cacheEntry, FileManagerState fileManagerState, ObservableMap observableMap, BiMapper biMapper) {
        this.uiState = cacheEntry;
        this.header = fileManagerState;
        this.callbacks = observableMap;
        this.footer = biMapper;
    }

    @Override
    public final Object apply(Object obj) {
        ListScope listScope = (ListScope) obj;
        // This Kotlin null check on the receiver throws before anything is added when the scope is
        // null.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        CacheEntry cacheEntry = this.uiState;
        FileManagerState fileManagerState = this.header;
        InstallerHeaderBlock installerHeaderBlock = new InstallerHeaderBlock(cacheEntry, 0, fileManagerState);
        ListScope.addItem(listScope, new ComposableLambda(1333162662, installerHeaderBlock, true));
        // Below the required SDK level, the list stops after the header item.
        if (cacheEntry.info.minSdk <= Build.VERSION.SDK_INT) {
            ArrayList infos = cacheEntry.infos;
            int infoCount = infos.size();
            ListIndexAccessor itemKeyFn = new ListIndexAccessor(3, infos);
            DescriptionItemRenderer descriptionItemRenderer = new DescriptionItemRenderer(infos, fileManagerState);
            // One renderer serves every infos position; items receives the count, a key accessor
            // over the same list and that renderer.
            listScope.items(infoCount, itemKeyFn, new ComposableLambda(-1091073711, descriptionItemRenderer, true));
            Iterator it = cacheEntry.groups.iterator();
            ObservableMap observableMap;
            BiMapper biMapper;
            while (true) {
                // callbacks and footer are loaded before the exit check, so they are still set
                // after the loop, where the pinned section needs them.
                boolean hasNext = it.hasNext();
                observableMap = this.callbacks;
                biMapper = this.footer;
                if (!hasNext) {
                    break;
                }
                CacheGroup cacheGroup = (CacheGroup) it.next();
                InstallerHeaderBlock groupHeaderBlock = new InstallerHeaderBlock(cacheGroup, 1, fileManagerState);
                ListScope.addItem(listScope, new ComposableLambda(214593194, groupHeaderBlock, true));
                // Each group's entries are turned into a List, so the count, the key accessor and
                // the renderer all index the same sequence.
                List entries = CollectionsKt.toList(cacheGroup.entries);
                int entryCount = entries.size();
                ListIndexAccessor itemKeyProvider = new ListIndexAccessor(1, entries);
                SwitchListRenderer switchListRenderer = new SwitchListRenderer(entries, observableMap, fileManagerState, biMapper, 1);
                listScope.items(entryCount, itemKeyProvider, new ComposableLambda(-1091073711, switchListRenderer, true));
            }
            ArrayList pinned = cacheEntry.pinned;
            // A null or empty pinned list adds nothing, not even its category header. With zero
            // pinned entries, the list ends with the last group's items.
            if (pinned != null) {
                List list = pinned.isEmpty() ? null : pinned;
                if (list != null) {
                    CategoryHeaderItem categoryHeaderItem = new CategoryHeaderItem(fileManagerState);
                    ListScope.addItem(listScope, new ComposableLambda(-1410818722, categoryHeaderItem, true));
                    int entryCount = list.size();
                    ListIndexAccessor itemKeyProvider = new ListIndexAccessor(0, list);
                    SwitchListRenderer switchListRenderer = new SwitchListRenderer(list, observableMap, fileManagerState, biMapper, 0);
                    listScope.items(entryCount, itemKeyProvider, new ComposableLambda(-1091073711, switchListRenderer, true));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
