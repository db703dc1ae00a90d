/*
 * Draws one row of a file list, picked by the index argument from items. If the item equals the
 * FileListItem.sLoading sentinel, it lays out a box holding an O.h0_2 element tinted with
 * colors.accent. Otherwise it works out a display name, a subtitle, an icon resource id, an
 * optional thumbnail Uri for APK and XAPK files, and whether the row is selected. It also builds
 * three actions, caches them in the composer and hands everything to ExpandableContent.FileRow.
 * Both branches end with a divider drawn in colors.divider, and propertiesState is read again on
 * each call.
 */
package app.filepicker.task;

import B0.H_2;

import C.F_2;

import D0.E_2;

import H.A0;

import O.j0_2;

import R.Q_2;
import R.X_2;
import R.h0_2;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;

import components.ExpandableContent;
import files.FileTypes;
import io.xapk.installer.filepicker.FileListItem;
import app.installer.ui2.StringResourceIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import thumbnails.ThumbnailCache;

import java.io.File;
import java.text.DateFormat;
import java.util.List;

import app.canvas.J_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Kotlin Lambda of arity four, so each row invocation passes a scope, an index, a composer and a
 * change bitmask.
 */
public final class FilePickerItemContent
        extends Lambda<Object>
        implements Function4<Object, Comparable, Object, Object, Object> {
    /**
     * Indexed by the invoke index, which must lie within its size or List.get throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    public final String currentPath;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final ItemColors colors;
    /**
     * An item counts as selected when this map contains its getLocation() value. The map is also
     * handed to OpenDirectoryAction and ItemActionHandler.
     */
    public final c0.u_2 selectedLocations;
    public final Function1 onSelect;
    public final Function1 onItemClick;
    public final Function0 onItemLongClick;
    public final Context context;
    public final CoroutineScope scope;
    public final Function1 onMenuClick;
    public final F_2 fileIconPainter;
    public final F_2 dirIconPainter;
    public final Function1 onInfoClick;
    public final X_2 propertiesState;
    public final c0.r_2 listState;
    public final c0.r_2 selectionState;
    public final X_2 sortState;
    public final X_2 sortOrderState;

    public FilePickerItemContent(
            List items,
            String currentPath,
            DateFormat dateFormat,
            DateFormat timeFormat,
            ItemColors colors,
            c0.u_2 selectedLocations,
            Function1 onSelect,
            Function1 onItemClick,
            Function0 onItemLongClick,
            Context context,
            CoroutineScope scope,
            Function1 onMenuClick,
            F_2 fileIconPainter,
            F_2 dirIconPainter,
            Function1 onInfoClick,
            X_2 propertiesState,
            c0.r_2 listState,
            c0.r_2 selectionState,
            X_2 sortState,
            X_2 sortOrderState) {
        // The arity 4 given to Lambda matches the four-argument invoke below.
        super(4);
        this.items = items;
        this.currentPath = currentPath;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.colors = colors;
        this.selectedLocations = selectedLocations;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.context = context;
        this.scope = scope;
        this.onMenuClick = onMenuClick;
        this.fileIconPainter = fileIconPainter;
        this.dirIconPainter = dirIconPainter;
        this.onInfoClick = onInfoClick;
        this.propertiesState = propertiesState;
        this.listState = listState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.sortOrderState = sortOrderState;
    }

    @Override
    public final Object invoke(Object scopeArg, Comparable indexArg, Object composerArg, Object changedArg) {
        // Each argument is cast straight to its expected type, so a wrong type fails with
        // ClassCastException.
        C.c_2 itemScope = (C.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        R.p_2 composer = (R.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146 and composer.A() returns true.
        // For example, changed = 2 | 16 | 128 = 146 gives 146 & 147 = 146, so composer.O() runs
        // instead of drawing.
        if ((changed & 147) == 146 && composer.A()) {
            composer.O();
        } else {
            // The row is fetched before the sentinel test, so a bad index throws even for loading
            // rows.
            FileListItem item = (FileListItem) this.items.get(index);
            // Each composer.T call on a path is matched by a later composer.q call. The
            // non-loading path has six of each, ending with the q(false) after the divider.
            composer.T(-583417248);
            FileListItem.CREATOR.getClass();
            // Intrinsics.areEqual is a null-safe equals. A loading row draws no name, icon or
            // actions, only the boxed indicator and the divider.
            if (Intrinsics.areEqual(item, FileListItem.sLoading)) {
                composer.T(-583791388);
                e0.h_2 alignment = e0.b_2.h;
                e0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 64);
                H_2 measurePolicy = B.o_2.e(alignment, false);
                int compositeKey = composer.P;
                h0_2 localMap = composer.m();
                e0.p_2 materialized = e0.a_2.d(composer, boxModifier);
                D0.j.b.getClass();
                D0.n_2 factory = D0.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.g0();
                }
                R.d_2.R(composer, measurePolicy, D0.i_2.e);
                R.d_2.R(composer, localMap, D0.i_2.d);
                D0.h_2 setCompositeKey = D0.i_2.f;
                // E_2.n runs when composer.O is set or when the value from composer.J() differs
                // from compositeKey.
                if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKey)) {
                    E_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                }
                R.d_2.R(composer, materialized, D0.i_2.c);
                O.h0_2.a(null, this.colors.accent, 0.0f, 0L, 0, composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.T(-582959348);
                composer.T(-1819931899);
                String path = this.currentPath;
                // Only row 0, and only when StringsKt.startsWith matches its filename against currentPath,
                // gets the parent-directory label. Every other row shows the date and the time of
                // the same getDate() joined by ", ".
                String subtitle = (index == 0 && StringsKt.startsWith(item.getFilename(), path, false)) ? a.a_2.A(StringResourceIds.label_parent_directory, composer) : this.dateFormat.format(item.getDate()) + ", " + this.timeFormat.format(item.getDate());
                composer.q(false);
                ((FilePickerProperties) this.propertiesState.getValue()).getClass();
                ((FilePickerProperties) this.propertiesState.getValue()).getClass();
                Intrinsics.checkNotNullParameter(item, "item");
                // An item named "..." is shown as "..". Any other filename is shown unchanged.
                String displayName = Intrinsics.areEqual(item.getFilename(), "...") ? ".." : item.getFilename();
                // fileResId is called with (isDirectory, filename) and its result is cast to
                // Number, so it must return a numeric resource id.
                int iconRes = ((Number) ((FilePickerProperties) this.propertiesState.getValue()).fileResId.invoke(Boolean.valueOf(item.isDirectory()), item.getFilename())).intValue();
                Uri thumbnailUri;
                // Only non-directory items whose filename FileTypes accepts as APK or XAPK are
                // checked for a thumbnail. Every other item gets a null Uri.
                if (!item.isDirectory() && (FileTypes.isApk(item.getFilename()) || FileTypes.isXapk(item.getFilename()))) {
                    // thumbnails are cached as <location hash>.png
                    File directory = (File) ThumbnailCache.thumbnailDir.getValue();
                    String location = item.getLocation();
                    // A null location hashes as 0, so every such item looks up "0.png".
                    File thumbnail = new File(directory, (location != null ? location.hashCode() : 0) + ".png");
                    // A thumbnail file that is missing or zero bytes long yields null, so an empty
                    // file never reaches the row.
                    if (thumbnail.exists() && thumbnail.length() != 0L) {
                        thumbnailUri = Uri.fromFile(thumbnail);
                    } else {
                        thumbnailUri = null;
                    }
                } else {
                    thumbnailUri = null;
                }
                long accent = this.colors.accent;
                // On API 29 (Q) and above the filter comes from l0.n_2.a.a(accent, 5). Below that,
                // a PorterDuffColorFilter is built from J_2.A(accent) and J_2.D(5).
                l0.m_2 tint = new l0.m_2(accent, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? l0.n_2.a.a(accent, 5) : new PorterDuffColorFilter(J_2.A(accent), J_2.D(5)));
                boolean containsKey = this.selectedLocations.containsKey(item.getLocation());
                String pathPackageName = item.getPathPackageName();
                e0.p_2 itemModifier = C.c_2.a(itemScope, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 0.0f, 64, 1));
                composer.T(-1819843930);
                // The action is rebuilt and stored with composer.d0 when any checked value reports
                // a change, or when the slot still holds the R.l_2.a marker. Otherwise the cached
                // instance is reused.
                boolean invalid = composer.f(item) | composer.f(this.onSelect) | composer.f(this.onItemClick) | composer.f(this.onItemLongClick) | composer.h(this.context);
                Object cached = composer.J();
                Q_2 empty = R.l_2.a;
                if (invalid || cached == empty) {
                    cached = new InstallFolderAction(item, this.onSelect, this.context, this.propertiesState, this.onItemClick, this.onItemLongClick);
                    composer.d0(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.q(false);
                composer.T(-1819698723);
                boolean invalid2 = composer.h(this.scope) | composer.f(item) | composer.f(this.onSelect) | composer.f(path) | composer.f(this.onMenuClick) | composer.f(this.fileIconPainter) | composer.f(this.dirIconPainter) | composer.f(this.onInfoClick);
                Object cached2 = composer.J();
                if (invalid2 || cached2 == empty) {
                    cached2 = new OpenDirectoryAction(this.scope, item, this.onSelect, this.selectedLocations, this.listState, this.selectionState, path, this.onMenuClick, this.fileIconPainter, this.dirIconPainter, this.onInfoClick, this.propertiesState, this.sortState, this.sortOrderState);
                    composer.d0(cached2);
                }
                Function0 onLongClick = (Function0) cached2;
                composer.q(false);
                // A0 joins onClick and onLongClick on the row modifier, which FileRow receives as
                // rowModifier.
                e0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.h(e0.a_2.b(itemModifier, new A0(onClick, 3, onLongClick)), 8, 0.0f, 2);
                composer.T(-1819576787);
                boolean invalid3 = composer.h(this.scope) | composer.f(item) | (((changed & 112) ^ 48) > 32 && composer.d(index) || (changed & 48) == 32) | composer.f(this.onItemClick) | composer.f(this.onItemLongClick);
                Object cached3 = composer.J();
                if (invalid3 || cached3 == empty) {
                    cached3 = new ItemActionHandler(this.scope, item, this.selectedLocations, this.selectionState, index, this.onItemClick, this.onItemLongClick, this.propertiesState, 0);
                    composer.d0(cached3);
                }
                Function1 onAction = (Function1) cached3;
                composer.q(false);
                // containsKey is passed as the selected flag. The four colors follow in the order
                // accent, primary, secondary, tertiary.
                ExpandableContent.FileRow(displayName, iconRes, thumbnailUri, subtitle, false, containsKey, rowModifier, pathPackageName, tint, this.colors.accent, this.colors.primary, this.colors.secondary, this.colors.tertiary, onAction, composer, 0);
                composer.q(false);
            }
            // Runs after both branches, so every row, loading or not, ends with a divider.
            j0_2.a(null, 0.0f, this.colors.divider, composer, 0, 3);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
