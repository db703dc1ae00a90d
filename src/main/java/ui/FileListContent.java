/*
 * Composable lambda that draws a file list by handing its stored values to Closeables.fileList
 * with the composer. The flags passed on come from R.d_2.V(24577) rather than from changedArg.
 */
package ui;

import kotlin.Unit;

import e0.p_2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import lists.Closeables;

public final class FileListContent implements Function2 {
    public final String $path;
    public final List $items;
    public final Function2 $onItemClick;
    public final int $extension;
    public final String $subtitle;
    public final int $index;
    public final p_2 $time;
    public final long $chevron;
    public final long $tint;
    public final long $size;
    public final long $lastModified;
    public final long $alignment;

    /**
     * Five long values (chevron, tint, size, lastModified, alignment) are stored and later
     * forwarded in this same order, so swapping two would compile but pass wrong values.
     */
    public FileListContent(String path, String subtitle, List items, int index, p_2 time, long chevron, long tint, long size, long lastModified, long alignment, int extension, int value, Function2 onItemClick, int changed) {
        this.$path = path;
        this.$subtitle = subtitle;
        this.$items = items;
        this.$index = index;
        this.$time = time;
        this.$chevron = chevron;
        this.$tint = tint;
        this.$size = size;
        this.$lastModified = lastModified;
        this.$alignment = alignment;
        this.$extension = extension;
        this.$value = value;
        this.$onItemClick = onItemClick;
    }

    public final int $value;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        R.p_2 composer = (R.p_2) composerArg;
        // The argument is the fixed 24577 on every call, so the flags given to fileList never
        // depend on the incoming changedArg.
        int changed = R.d_2.V(24577);
        String path = this.$path;
        String subtitle = this.$subtitle;
        List items = this.$items;
        int extension = this.$extension;
        Function2 onClick = this.$onItemClick;

        // $value goes between extension and onClick; like the other fields, its position must
        // match fileList's parameter list.
        Closeables.fileList(path, subtitle, items, this.$index, this.$time, this.$chevron, this.$tint, this.$size, this.$lastModified, this.$alignment, extension, this.$value, onClick, composer, changed);

        return Unit.INSTANCE;
    }
}
