/*
 * Renders the row at one index of the file list. invoke takes the items scope, the index, a
 * composer and a change mask, and turns them into a dirty mask. It builds the row only when that
 * mask or $composer.A() says it cannot skip. Building means reading the FileListItem at that
 * index, formatting its date, choosing its icon and optional cached thumbnail, and making a tint
 * filter. Two handlers share the same scope, selection, list and callbacks: a ToggleMarkAction
 * wrapped into the row's modifier, and an ItemActionHandler that replaces the composer's stored
 * value only when an input check flags a change. Everything goes to ChannelReader.fileItem,
 * followed by j0_2.a with the divider color.
 */
package app.filepicker.task;

import O.j0_2;

import R.X_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;

import app.filelist.FileUtils;
import executor.ChannelReader;

import io.xapk.installer.filepicker.FileListItem;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import app.canvas.J_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FileListItemRow extends Lambda<Object> implements Function4<Object, Comparable, Object, Object, Object> {
    public final List files;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final ItemColors colors;
    public final c0.u_2 selection;
    public final CoroutineScope scope;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final X_2 settings;
    /**
     * Receives the same list as files from FileListContent and is forwarded to both handlers as
     * their list argument.
     */
    public final c0.r_2 selectedKeys;

    public FileListItemRow(List files, DateFormat dateFormat, DateFormat timeFormat, ItemColors colors, c0.u_2 selection, CoroutineScope scope, Function1 onClick, Function0 onLongClick, X_2 settings, c0.r_2 selectedKeys) {
        super(4);
        this.files = files;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.colors = colors;
        this.selection = selection;
        this.scope = scope;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.settings = settings;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object invoke(Object obj, Comparable index, Object obj2, Object obj3) {
        int $dirty;
        C.c_2 $this$items = (C.c_2) obj;
        int index2 = ((Number) index).intValue();
        R.p_2 $composer = (R.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        int $dirty2 = $changed;
        // Mask 6 holds the scope bits. When the caller set none, the result of $composer.f on the
        // scope picks 4 or 2.
        if (($changed & 6) == 0) {
            $dirty2 |= $composer.f($this$items) ? 4 : 2;
        }
        // Mask 48 holds the index bits. When they are unset, $composer.d on the index picks 32 or
        // 16.
        if (($changed & 48) == 0) {
            $dirty = $dirty2 | ($composer.d(index2) ? 32 : 16);
        } else {
            $dirty = $dirty2;
        }
        // 147 is 128 + 16 + 2 + 1. The row is skipped only when those bits equal 146 and
        // $composer.A() is true; otherwise the whole body runs.
        if ((($dirty & 147) != 146 || !$composer.A()) != false) {
            FileListItem item = (FileListItem) this.files.get(index2);
            $composer.T(-569504975);
            Date date = item.getDate();
            // The same Date is formatted twice, date part then time part, and joined with a comma
            // and a space into one subtitle string.
            String mDate = this.dateFormat.format(date) + ", " + this.timeFormat.format(item.getDate());
            Ref.BooleanRef flag = new Ref.BooleanRef();
            X_2 writableState = this.settings;
            ((FilePickerProperties) writableState.getValue()).getClass();
            flag.element = true;
            ((FilePickerProperties) writableState.getValue()).getClass();
            ((FilePickerProperties) writableState.getValue()).getClass();
            flag.element = false;
            String filename = item.getFilename();
            // The icon id comes from the fileResId function of the current properties. It is given
            // the directory flag and the filename and is cast to a Number.
            int icon = ((Number) ((FilePickerProperties) writableState.getValue()).fileResId.invoke(item.isDirectory(), item.getFilename())).intValue();
            Uri imageUri = null;
            // Only non-directories whose name passes one of the two f3.g_2 checks look for a
            // thumbnail; every other row keeps imageUri null.
            if (!item.isDirectory() && (f3.g_2.n(item.getFilename()) || f3.g_2.q(item.getFilename()))) {
                File thumbPath = (File) FileUtils.thumbnailDir.getValue();
                String location = item.getLocation();
                // Cached thumbnails are named after the hash of the item's location
                File thumbFile = new File(thumbPath, (location != null ? location.hashCode() : 0) + ".png");
                // A missing or zero-length thumbnail file leaves imageUri null. A null location is
                // hashed as 0, so all such items share one file name.
                if (thumbFile.exists() && thumbFile.length() != 0) {
                    imageUri = Uri.fromFile(thumbFile);
                }
            }
            ItemColors itemColors = this.colors;
            long tint = itemColors.iconTint;
            // From Android Q on, the filter comes from l0.n_2 with the tint and 5. Older releases
            // build a PorterDuffColorFilter from the converted tint and mode.
            ColorFilter colorFilter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? l0.n_2.a.a(tint, 5) : new PorterDuffColorFilter(J_2.A(tint), J_2.D(5));
            l0.m_2 tintedFilter = new l0.m_2(tint, 5, colorFilter);
            // flagValue copies flag.element at this point, while ToggleMarkAction receives the flag object
            // itself.
            boolean flagValue = flag.element;
            // The row is shown selected when selection has the item's location as a key.
            boolean isSelected = this.selection.containsKey(item.getLocation());
            String subtitle = item.getPathPackageName();
            e0.p_2 modifier = C.c_2.a($this$items, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 0.0f, 64, 1));
            CoroutineScope coroutineScope = this.scope;
            Function0 thunk = this.onLongClick;
            c0.u_2 observableMap = this.selection;
            c0.r_2 observableList = this.selectedKeys;
            Function1 mapper = this.onClick;
            e0.p_2 clickableModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(modifier, false, null, new ToggleMarkAction(coroutineScope, item, observableMap, observableList, index2, mapper, thunk, flag, writableState), 7), 8, 0.0f, 2);
            $composer.T(-1819290515);
            boolean $dirty$iv = $composer.h(this.scope) | $composer.f(item);
            // When the index bits are 0 or 48, $composer.d decides. Otherwise only the caller's
            // value 32 counts as a change; 16 does not.
            boolean it$iv = (($dirty & 112 ^ 48) > 32 && $composer.d(index2)) || ($dirty & 48) == 32;
            boolean onClick$iv = $composer.f(this.onClick);
            boolean invalid$iv = $dirty$iv | it$iv | onClick$iv | $composer.f(this.onLongClick);
            Object it$iv2 = $composer.J();
            // A new ItemActionHandler in mode 1 replaces the stored value when any check is true
            // or the stored value equals R.l_2.a; otherwise the earlier handler is reused.
            if (invalid$iv != false || it$iv2 == R.l_2.a) {
                ItemActionHandler itemActionHandler = new ItemActionHandler(this.scope, item, this.selection, this.selectedKeys, index2, this.onClick, this.onLongClick, this.settings, 1);
                $composer.d0(itemActionHandler);
                it$iv2 = itemActionHandler;
            }
            $composer.q(false);
            // The tint is passed twice, once inside tintedFilter and once as a raw color, along
            // with the other three colors.
            ChannelReader.fileItem(filename, icon, imageUri, mDate, flagValue, isSelected, clickableModifier, subtitle, tintedFilter, itemColors.iconTint, itemColors.titleColor, itemColors.dateColor, itemColors.selectedColor, (Function1) it$iv2, $composer, 0);
            j0_2.a(null, 0.0f, itemColors.dividerColor, $composer, 0, 3);
            $composer.q(false);
        } else {
            // Skipped rows call only $composer.O(); no item is read from files.
            $composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
